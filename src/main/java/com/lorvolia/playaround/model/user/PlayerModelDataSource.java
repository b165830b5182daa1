/*
 * Contract for a source that reports, through isReady, whether it is ready.
 */
package com.lorvolia.playaround.model.user;

public interface PlayerModelDataSource {
    Boolean isReady();
}
