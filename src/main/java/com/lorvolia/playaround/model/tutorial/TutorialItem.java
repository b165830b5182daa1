/*
 * Holds one tutorial step: an image reference, a duration and a transition, plus an animation that
 * no constructor sets. Every field is a plain mutable value read and replaced through getters and
 * setters, and nothing is validated.
 */
package com.lorvolia.playaround.model.tutorial;

import android.graphics.Color;
import android.graphics.Point;

public class TutorialItem {

    private int duration;
    private String image;
    private TutorialItemTransition transition;
    /**
     * Stays null after construction; only setAnimation assigns it, so callers must handle a null
     * from getAnimation.
     */
    private TutorialItemAnimation animation;

    /**
     * All three constructors store the same three fields: image, duration and transition.
     */
    public TutorialItem(String image, int duration, TutorialItemTransition transition) {
        this.transition = transition;
        this.duration = duration;
        this.image = image;
    }

    public TutorialItem(String image, int duration, TutorialItemTransition transition, Point focus) {
        this.transition = transition;
        this.duration = duration;
        this.image = image;
    }

    public TutorialItem(String image, int duration, TutorialItemTransition transition, Point focus, Color color) {
        this.duration = duration;
        this.image = image;
        this.transition = transition;
    }

    public TutorialItemAnimation getAnimation() {
        return animation;
    }

    public void setAnimation(TutorialItemAnimation animation) {
        this.animation = animation;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public TutorialItemTransition getTransition() {
        return transition;
    }

    public void setTransition(TutorialItemTransition transition) {
        this.transition = transition;
    }
}
