/*
 * Shows tutorial information for one partner app, chosen by an id passed in the intent. onCreate
 * inflates and installs the view, injects dependencies, looks up the partner app through the
 * injected model and only then binds itself as the view's delegate and data source. The
 * data-source methods read from that looked-up app and the injected image loader provider. The
 * delegate's close just finishes the activity.
 */
package com.lorvolia.playaround.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel;
import com.lorvolia.playaround.model.tutorial.TutorialItem;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.view.partnerAppInformation.PartnerAppInformationView;
import com.lorvolia.playaround.view.partnerAppInformation.delegate.PartnerAppInformationViewDataSource;
import com.lorvolia.playaround.view.partnerAppInformation.delegate.PartnerAppInformationViewDelegate;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PartnerAppInformationActivity extends Activity implements
		PartnerAppInformationViewDataSource, PartnerAppInformationViewDelegate
{
	@Inject
	Provider<ImageLoader>			imageLoaderProvider;

	@Inject
	public PlayerModel				playerModel;
	
	@Inject
	PartnerAppsModel				partnerAppsModel;
	
	@Inject
	Bus								bus;
	
	@Inject
	public Tracker					tracker;
	
	PartnerAppInformationView		informationView;
	
	/**
	 * Set once in onCreate and read by every data-source method, so it must be resolved before the
	 * view is bound.
	 */
	private PartnerApp				partnerApp;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.informationView = (PartnerAppInformationView) View.inflate(this, R.layout.view_partner_app_information, null);
		setContentView(this.informationView);
		
		((PlayAroundApplication) getApplication()).getComponent().injectPartnerAppInformationActivity(this);

		// A missing extra yields id 0, which is passed to the model lookup unchanged.
		long partnerAppId = getIntent().getLongExtra("PartnerAppInformationActivityBundleExtraPartnerAppId", 0L);
		// Must come after the injection call above, since partnerAppsModel is null until then.
		this.partnerApp = this.partnerAppsModel.getPartnerApp(partnerAppId);
		
		// Binding is the last step, so the view can query partnerApp as soon as it has a data
		// source.
		this.bindDelegate();
		this.bindDataSource();
	}
	
	private void bindDataSource()
	{
		this.informationView.setDataSource(this);
	}

	private void bindDelegate()
	{
		this.informationView.setDelegate(this);
	}

	// PartnerAppInformationViewDataSource
	
	@Override
	public Provider<ImageLoader> getImageLoaderProvider()
	{
		return this.imageLoaderProvider;
	}
	
	@Override
	public List<TutorialItem> getTutorialItems()
	{
		// Only the "start game with single" tutorial list of the app's tutorials is exposed to the
		// view.
		return this.partnerApp.getTutorials().getStartGameWithSingle();
	}

	@Override
	public String getAppName()
	{
		return this.partnerApp.getName();
	}
	
	// PartnerAppInformationViewDelegate
	
	@Override
	public void close()
	{
		this.finish();
	}
}
