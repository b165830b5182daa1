/*
 * Receives the shown item's index and the item count on every change.
 */
package com.lorvolia.playaround.view.tutorial.delegate;

public interface TutorialViewDelegate {

	void onItemChanged(int index, int indexMax);

}
