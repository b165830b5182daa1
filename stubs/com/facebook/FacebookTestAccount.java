// Part of the Facebook SDK stand-in: the signed-in test account, read from facebook-account.json
// beside these files. A test's own call may change the account or make sign-in cancel or fail.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public final class FacebookTestAccount {

    public enum Outcome { SIGN_IN, CANCEL, FAIL }

    public static final String EXTRA_ERROR = "com.facebook.stand-in.error";

    private static JSONObject account;
    private static Outcome outcome = Outcome.SIGN_IN;

    /** The account as Facebook would describe it; changes made to it stay until reset. */
    public static synchronized JSONObject get() {
        if (account == null) {
            try (InputStream in = FacebookTestAccount.class.getResourceAsStream("/facebook-account.json")) {
                account = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("facebook-account.json can't be read", e);
            }
        }
        return account;
    }

    /** How the next sign-ins answer, until changed. */
    public static synchronized void setOutcome(Outcome nextOutcome) {
        outcome = nextOutcome;
    }

    public static synchronized Outcome getOutcome() {
        return outcome;
    }

    /** Back to the account of the file, signing in. */
    public static synchronized void reset() {
        account = null;
        outcome = Outcome.SIGN_IN;
    }
}
