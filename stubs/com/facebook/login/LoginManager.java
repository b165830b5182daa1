// Stand-in for the Facebook SDK's LoginManager. Signing in shows no Facebook screen: the test
// account answers at once, through the activity's onActivityResult as the SDK's own screen does.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookTestAccount;

import java.lang.reflect.Method;
import java.util.Collection;

public class LoginManager {

    private static final int REQUEST_CODE = 64206;
    private static final String EXTRA_TOKEN = "com.facebook.stand-in.token";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, new FacebookCallback<Intent>() {
            @Override
            public void onSuccess(Intent data) {
                AccessToken.setCurrentAccessToken(new AccessToken(data.getStringExtra(EXTRA_TOKEN)));
                callback.onSuccess(new LoginResult());
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The permissions are ignored and no Facebook screen is started; the result comes from the
     * test account's outcome and is given to the activity's onActivityResult directly on a later
     * turn of the main looper.
     */
    public void logInWithReadPermissions(final Activity activity, Collection<String> permissions) {
        final Intent data = new Intent();
        final int resultCode;
        switch (FacebookTestAccount.getOutcome()) {
            case SIGN_IN:
                resultCode = Activity.RESULT_OK;
                data.putExtra(EXTRA_TOKEN, FacebookTestAccount.get().optString("token"));
                break;
            case FAIL:
                resultCode = Activity.RESULT_CANCELED;
                data.putExtra(FacebookTestAccount.EXTRA_ERROR, "Facebook sign-in failed");
                break;
            default:
                resultCode = Activity.RESULT_CANCELED;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, REQUEST_CODE, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
