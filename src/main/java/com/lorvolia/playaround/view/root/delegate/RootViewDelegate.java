/*
 * Callbacks a root view sends out on tab selection and refresh.
 */
package com.lorvolia.playaround.view.root.delegate;

import com.lorvolia.playaround.model.root.Tab;

public interface RootViewDelegate {

	void onTabSelected(Tab tab);

	void onRefresh();
}
