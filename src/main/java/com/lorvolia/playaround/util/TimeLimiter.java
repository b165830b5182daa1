/*
 * Limits an action to once per TimeScale interval, with a block flag that holds it back regardless
 * of time.
 */
package com.lorvolia.playaround.util;

import com.lorvolia.playaround.dependencyInjection.annotation.TimeScale;

public class TimeLimiter {
    private TimeScale timeScale;
    private long lastTime;
    private boolean blocked;

    public TimeLimiter(TimeScale timeScale) {
        this.timeScale = timeScale;
        this.lastTime = 0;
    }

    public boolean isReadyOrForced(boolean force) {
        return force ? true : isReady();
    }

    public boolean isReady() {
        // lastTime 0 means the action has never fired, so the first call is ready; after that, a
        // 60000 ms scale stays not ready until more than 60 s after markFired.
        return !blocked && (lastTime == 0 || System.currentTimeMillis() > this.lastTime + timeScale.getMilliseconds());
    }

    public void markFired() {
        this.lastTime = System.currentTimeMillis();
        this.blocked = false;
    }

    public void unblock() {
        this.blocked = false;
    }

    public void block() {
        this.blocked = true;
    }

    public void reset() {
        this.blocked = false;
        this.lastTime = 0;
    }
}
