package com.lorvolia.playaround.util;

import android.content.Context;

public class UnitUtil {

    /**
     * Converts density-independent pixels to pixels on this device, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        // For example, 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
