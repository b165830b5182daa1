/*
 * Data source type for NewVersionView; it declares no methods.
 */
package com.lorvolia.playaround.view.newVersion.delegate;

public interface NewVersionViewDataSource {
}
