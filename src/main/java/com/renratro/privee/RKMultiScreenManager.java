/*
 * Reads the default display's width and height in pixels once, at construction, from the context's
 * window manager; only the width is exposed, and later display changes are not picked up.
 */
package com.renratro.privee;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class RKMultiScreenManager {

	private static final String logTag = RKMultiScreenManager.class.getSimpleName();

	public RKMultiScreenManager(Context ctx) {
                WindowManager w = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                Display d = w.getDefaultDisplay();
                width = d.getWidth();
                height = d.getHeight();
        }

	private int width = 0;
        private int height = 0;

	public int getWidth() {
		return width;
	}
}
