/*
 * Checks that launching the app opens the login screen showing the Facebook button and the
 * tagline.
 */
package com.lorvolia.playaround;

import static org.junit.Assert.assertTrue;

import com.lorvolia.playaround.activity.login.LoginActivity;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void theLauncherOpensTheLandingScreen() {
        LoginActivity activity = launch().get();

        assertTrue(texts(activity).contains("Log in with Facebook"));
        assertTrue(texts(activity).contains("Meet the people you play with"));
    }
}
