// Stand-in for the Facebook SDK's CallbackManager: an activity result for the sign-in request code
// goes to the callback registered for it.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** Keeps one callback per request code, a later registration replacing an earlier one. */
    class Impl implements CallbackManager {

        private final java.util.Map<Integer, FacebookCallback<Intent>> callbacks = new java.util.HashMap<>();

        public void registerCallback(int requestCode, FacebookCallback<Intent> callback) {
            callbacks.put(requestCode, callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            FacebookCallback<Intent> callback = callbacks.get(requestCode);
            if (callback == null) {
                return false;
            }
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(data);
            } else if (data != null && data.hasExtra(FacebookTestAccount.EXTRA_ERROR)) {
                callback.onError(new FacebookException(data.getStringExtra(FacebookTestAccount.EXTRA_ERROR)));
            } else {
                callback.onCancel();
            }
            return true;
        }
    }
}
