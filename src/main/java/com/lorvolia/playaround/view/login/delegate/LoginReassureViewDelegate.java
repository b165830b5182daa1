/*
 * Callbacks for the reassure view's two choices: skip or continue.
 */
package com.lorvolia.playaround.view.login.delegate;

public interface LoginReassureViewDelegate {
	void onReassureSkip();
	void onReassureContinue();
}
