/*
 * Shows a full-screen prompt to update the app, with a "minimum" or a "critical" layout chosen
 * from the launching intent. onCreate picks the layout, sets it as the content view, injects the
 * dependencies and then binds the view's delegate and data source to this activity. The view's
 * callbacks either open the store listing or store the next time the prompt may appear before
 * closing. Back navigation closes the screen only in the minimum variant.
 */
package com.lorvolia.playaround.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.newVersion.NewVersionType;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.util.ExternalApplicationUtil;
import com.lorvolia.playaround.view.newVersion.NewVersionView;
import com.lorvolia.playaround.view.newVersion.delegate.NewVersionViewDataSource;
import com.lorvolia.playaround.view.newVersion.delegate.NewVersionViewDelegate;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewVersionActivity extends Activity implements NewVersionViewDataSource, NewVersionViewDelegate
{
    private static final Logger	logger	= LoggerFactory.getLogger(NewVersionActivity.class);
    
    @Inject
    Bus								bus;
    
    @Inject
    public PlayerModel				playerModel;
    
    @Inject
    public Tracker					tracker;
    
    /**
     * Inflated in onCreate from one of two layouts, and cast to NewVersionView.
     */
    NewVersionView					newVersionView;
    /**
     * Stays null when the intent has no extras at all, and a null value gets the same handling as
     * CRITICAL.
     */
    NewVersionType					newVersionType;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
        	// The value under this key is a JSON string that Gson turns into the enum. A missing
        	// key falls back to CRITICAL.
        	String bundleKeyNewVersionType = "NewVersionActivityBundleKeyNewVersionType";
            if (extras.containsKey(bundleKeyNewVersionType))
            {
            	Gson gson = new Gson();
                newVersionType = gson.fromJson(extras.getString(bundleKeyNewVersionType), NewVersionType.class);
            }
            else
            {
            	newVersionType = NewVersionType.CRITICAL;
            }
        }
        
        // Any value other than MINIMUM, including null, gets the critical layout.
        if (newVersionType == NewVersionType.MINIMUM)
        {
        	this.newVersionView = (NewVersionView)View.inflate(this, R.layout.view_new_version_minimum, null);
        }
        else
        {
        	this.newVersionView = (NewVersionView)View.inflate(this, R.layout.view_new_version_critical, null);
        }
		
		this.setContentView(newVersionView);
        
		((PlayAroundApplication) getApplication()).getComponent().injectNewVersionActivity(this);
		
		// Binding happens after injection, so playerModel is already set when the view first calls
		// back.
		this.bindDelegate();
		this.bindDataSource();
    }
    
    private void bindDataSource()
    {
    	this.newVersionView.setDataSource(this);
    }
    
    private void bindDelegate()
    {
    	this.newVersionView.setDelegate(this);
    }
    
	// NewVersionViewDelegate
    
	@Override
	public void onDownloadNow()
	{
        // Passes this app's own package name, so the store opens this app's listing. The activity
        // stays open.
        ExternalApplicationUtil.openAppStoreLink(this, this.getPackageName());
	}
	
	@Override
	public void onRemindLater()
	{
		// 24 * 3600 * 1000 = 86,400,000 ms, which is one day and still fits in int arithmetic
		// before it is added to the long timestamp.
		this.playerModel.getPlayer().setNextNewVersionPopupDisplayDate(System.currentTimeMillis()
				+ (24 * 3600 * 1000));
    	finish();
	}
	
	@Override
	public void onDismiss()
	{
		// Long.MAX_VALUE pushes the next display time beyond any value currentTimeMillis can
		// return.
		this.playerModel.getPlayer().setNextNewVersionPopupDisplayDate(Long.MAX_VALUE);
    	finish();
	}
	
	/**
	 * Because a missing extras bundle leaves the type null, that case also ignores the back
	 * button.
	 */
	@Override
	public void onBackPressed()
	{
		// Allow the activity to be closed only for a minimum update
		if (newVersionType == NewVersionType.MINIMUM)
		{
			super.onBackPressed();
		}
	}
}
