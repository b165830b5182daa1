/*
 * Shows search preferences, three mutually exclusive gender buttons and a vibration switch, pulled
 * from a data source, and forwards taps to a delegate. Both collaborators are held through weak
 * references, so this view does not keep them alive. Tap handlers never change the check marks
 * themselves; only refresh sets them from the source.
 */
package com.lorvolia.playaround.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.ButterKnife;

import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.model.user.vo.Settings;
import com.lorvolia.playaround.view.settings.delegate.SearchSettingsViewDataSource;
import com.lorvolia.playaround.view.settings.delegate.SearchSettingsViewDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressWarnings("unused")
public class SearchSettingsView extends LinearLayout {

	CheckableButtonView cbvMale;

	CheckableButtonView cbvFemale;

	CheckableButtonView cbvFemaleMale;

	Switch swtVibrator;

	private WeakReference<SearchSettingsViewDelegate> delegate;
	private WeakReference<SearchSettingsViewDataSource> dataSource;

	public SearchSettingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Call only after inflation has finished, since refresh writes to the bound widgets at once.
	 */
	public void setDataSource(SearchSettingsViewDataSource dataSource) {
		this.dataSource = new WeakReference<>(dataSource);

		refresh();
	}

	public void refresh() {
		if (dataSource.get() != null) {
			Settings settings = dataSource.get().getSettings();
			List<Gender> genderInterest = settings.getGenderInterest();
			// Both genders select the combined button; MALE alone selects male; anything else,
			// including an empty list or FEMALE alone, selects female.
			if (genderInterest.contains(Gender.FEMALE) && genderInterest.contains(Gender.MALE)) {
				cbvMale.setChecked(false);
				cbvFemale.setChecked(false);
				cbvFemaleMale.setChecked(true);
			} else if (genderInterest.contains(Gender.MALE)) {
				cbvMale.setChecked(true);
				cbvFemale.setChecked(false);
				cbvFemaleMale.setChecked(false);
			} else {
				cbvMale.setChecked(false);
				cbvFemale.setChecked(true);
				cbvFemaleMale.setChecked(false);
			}

			// The switch shows the inverse of the disabled flag, so vibration on means checked.
			swtVibrator.setChecked(!settings.isVibratorDisabled());
		}
	}

	public void setDelegate(SearchSettingsViewDelegate delegate) {
		this.delegate = new WeakReference<>(delegate);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Child views from XML exist only once inflation finishes, so binding happens here and not
		// in the constructor.
		ButterKnife.inject(this);
	}

	public void onImgvBackButtonClick() {
		delegate.get().onSaveClicked();
	}

	public void onCbvMaleClick() {
		delegate.get().onMaleClicked();
	}

	public void onCbvFemaleClick() {
		delegate.get().onFemaleClicked();
	}

	public void onCbvFemaleMaleClick() {
		delegate.get().onFemaleMaleClicked();
	}

	public void onSwtSoundClicked() {
		delegate.get().onToggleChanged(swtVibrator.isChecked());
	}
}
