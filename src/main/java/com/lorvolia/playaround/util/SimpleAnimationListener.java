/*
 * Callback with one method, called when an animation has finished.
 */
package com.lorvolia.playaround.util;

public interface SimpleAnimationListener {
    void onAnimationEnd();
}
