package com.lorvolia.playaround.model.tutorial;

import android.graphics.Point;

/**
 * An animation played over a tutorial image, at a position given in dp.
 */
public class TutorialItemAnimation {

    private TutorialItemAnimationType type;
    /**
     * In dp; convert to pixels for the screen's density before placing.
     */
    private Point position;

    public TutorialItemAnimationType getType() {
        return type;
    }

    public Point getPosition() {
        return position;
    }
}
