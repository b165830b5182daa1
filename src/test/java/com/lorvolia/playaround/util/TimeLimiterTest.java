/*
 * Walks a limiter with an hour scale through its states: ready at first and not while blocked. It
 * is ready again once unblocked, but not after a fired request until reset, though a forced check
 * still passes.
 */
package com.lorvolia.playaround.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvolia.playaround.dependencyInjection.annotation.TimeScale;

import org.junit.Test;

/** The limiter that spaces the app's server requests. */
public class TimeLimiterTest {

    @Test
    public void aRequestBlocksUntilItEndsAndSuccessWaitsForTheScale() {
        TimeLimiter limiter = new TimeLimiter(TimeScale.HOUR);
        assertTrue(limiter.isReady());

        limiter.block();
        assertFalse(limiter.isReady());
        limiter.unblock();
        assertTrue(limiter.isReady());

        limiter.block();
        limiter.markFired();
        assertFalse(limiter.isReady());
        assertTrue(limiter.isReadyOrForced(true));

        limiter.reset();
        assertTrue(limiter.isReady());
    }
}
