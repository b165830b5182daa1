/*
 * Presents a gender choice as a separate screen that the user leaves by making a choice. The
 * GenderPickerView reports male or female through the delegate callbacks, and both go through
 * returnGender. returnGender serialises the Gender with Gson into the result Intent and finishes
 * with RESULT_OK. The back button is swallowed, so this code never sets a canceled result itself.
 */
package com.lorvolia.playaround.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.view.login.GenderPickerView;
import com.lorvolia.playaround.view.login.delegate.GenderPickerViewDelegate;

public class GenderPickerActivity extends Activity implements GenderPickerViewDelegate {
    /**
     * Must stay distinct from the other request codes the starting activity uses, because
     * onActivityResult tells results apart only by this number.
     */
    public static int REQUEST_CODE = 16731;
    public static String BUNDLE_KEY_GENDER = "BundleKeyGenderPickerActivityGender";

    // ===========================================================
    // UI
    // ===========================================================
    GenderPickerView genderPickerView;

    // ===========================================================
    // LifeCycle
    // ===========================================================
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        genderPickerView = (GenderPickerView) View.inflate(this, R.layout.dialog_login_gender, null);
        setContentView(genderPickerView);

        ((PlayAroundApplication) getApplication()).getComponent().injectGenderPickerActivity(this);
        setupDelegate();
    }
    
    // ===========================================================
    // Setup
    // ===========================================================
    private void setupDelegate() {
        genderPickerView.setDelegate(this);
    }

    // ===========================================================
    // Delegates
    // ===========================================================

    @Override public void onMaleSelected() {
        returnGender(Gender.MALE);
    }

    @Override public void onFemaleSelected() {
        returnGender(Gender.FEMALE);
    }

    /**
     * Overriding without calling super keeps the back key from finishing the screen, so it can
     * only be closed through one of the two choices.
     */
    @Override public void onBackPressed() {
       // ignore that button
    }

    private void returnGender(Gender gender) {
        Intent data = new Intent();
        // The enum travels as a JSON string rather than as a Serializable extra. The receiver must
        // decode it with Gson into Gender.class to get the same constant back.
        data.putExtra(BUNDLE_KEY_GENDER, new Gson().toJson(gender));
        setResult(RESULT_OK, data);
        finish();
    }
}
