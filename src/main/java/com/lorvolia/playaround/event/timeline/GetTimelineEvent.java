/*
 * Asks for a timeline, with an optional refresh flag chosen by the constructor used.
 */
package com.lorvolia.playaround.event.timeline;

public class GetTimelineEvent {
    private boolean refresh;

    /**
     * The no-argument form leaves refresh at false.
     */
    public GetTimelineEvent() {}

    public GetTimelineEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean getRefresh() {
        return refresh;
    }
}
