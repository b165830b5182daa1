/*
 * Hides the soft keyboard through InputMethodManager, using the focused view's window token; when
 * no view has focus it does nothing.
 */
package com.lorvolia.playaround.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With flags 0 the keyboard is hidden however it was opened.
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
