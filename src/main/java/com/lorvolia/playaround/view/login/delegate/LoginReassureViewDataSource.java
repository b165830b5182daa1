/*
 * Data source type for the reassure view; it declares no methods.
 */
package com.lorvolia.playaround.view.login.delegate;

public interface LoginReassureViewDataSource {
}
