/*
 * Immutable event carrying a vibration duration, fixed at construction and exposed read-only.
 */
package com.lorvolia.playaround.event.vibrator;

public class VibrateEvent {
    private final int duration;

    public VibrateEvent(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
