/*
 * Shows a birthdate picker as a screen of its own and reports the choice back to the activity that
 * started it for a result. The inflated BirthdatePickerView calls back into this activity as its
 * delegate. A selection finishes with RESULT_OK and the birthdate string in the result Intent
 * under BUNDLE_KEY_BIRTHDATE. A dismissal finishes with RESULT_CANCELED and no data.
 */
package com.lorvolia.playaround.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.view.login.BirthdatePickerView;
import com.lorvolia.playaround.view.login.delegate.BirthdatePickerViewDelegate;

public class BirthdatePickerActivity extends Activity implements BirthdatePickerViewDelegate {
    /**
     * Callers pass this to startActivityForResult and compare it in onActivityResult to recognise
     * this screen's result.
     */
    public static int REQUEST_CODE = 2;
    public static String BUNDLE_KEY_BIRTHDATE = "BundleKeyBirthdatePickerActivityBirthdate";

    // ===========================================================
    // UI
    // ===========================================================
    private BirthdatePickerView birthdatePickerView;

    // ===========================================================
    // LifeCycle
    // ===========================================================
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        birthdatePickerView = (BirthdatePickerView) View.inflate(this, R.layout.birthdate_picker_view, null);
        setContentView(birthdatePickerView);

        ((PlayAroundApplication) getApplication()).getComponent().injectBirthdatePickerActivity(this);
        setupDelegate();
    }
    
    // ===========================================================
    // Setup
    // ===========================================================
    private void setupDelegate() {
        birthdatePickerView.setDelegate(this);
    }

    // ===========================================================
    // Delegates
    // ===========================================================
    @Override public void onPickerDismissed() {
        // Cancelling leaves the result Intent null, so a caller must check the result code before
        // reading any extra.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override public void onBirthdateSelected(String birthdate) {
        Intent data = new Intent();
        // The birthdate is passed through exactly as the view supplied it, with no parsing or
        // validation here.
        data.putExtra(BUNDLE_KEY_BIRTHDATE, birthdate);
        setResult(RESULT_OK, data);
        finish();
    }
}
