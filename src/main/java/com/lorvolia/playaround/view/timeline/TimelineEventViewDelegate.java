/*
 * Row-level callbacks from a timeline event view, each carrying the position of the tapped row.
 */
package com.lorvolia.playaround.view.timeline;

public interface TimelineEventViewDelegate {
    void onPartnerNameClicked(int position);

    void onPlayedClicked(int position);

    void onLikeClicked(int position);
}
