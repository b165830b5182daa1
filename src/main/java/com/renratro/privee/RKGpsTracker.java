/*
 * Supplies the device's location through the LocationService interface by asking the platform
 * LocationManager. The Context constructor and start(Context) store a context and call
 * getLocation, which records which providers are enabled, registers this object for updates and
 * reads the last known network fix, trying GPS only when no location is held. The location,
 * latitude and longitude fields keep the latest fix between calls, and isAvailable reports the
 * provider flags from the most recent getLocation.
 */
package com.renratro.privee;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.util.CurrentEnvironment;
import com.lorvolia.playaround.util.Environment;

public class RKGpsTracker extends Service implements LocationListener,LocationService{

	/**
	 * Null until the Context constructor or start runs; getLocation then fails inside its try
	 * block and returns the stored location unchanged.
	 */
	private Context context;
	boolean gpsEnabled = false;
	boolean networkEnabled = false;
	boolean providerAvailable = false;

	Location location;
	double latitude;
	double longitude;

	/**
	 * Minimum movement in metres and minimum interval in milliseconds passed to
	 * requestLocationUpdates; 1000 * 60 gives 60000 ms, one minute.
	 */
	private static final long LOCAL_UPDATE_DISTANCE = 10;
	private static final long LOCAL_UPDATE_TIME = 1000 * 60;

	protected LocationManager locationManager;

	public RKGpsTracker() {
	}

	public RKGpsTracker(Context context) {
		this.context = context;
		getLocation();
	}

	@Override
	public void start(Context context) {
		Context ctx = context;
		this.context = ctx;
		getLocation();
	}

	@Override
	public Location getLocation() {
		try {
			locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
			
			gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

			providerAvailable = gpsEnabled || networkEnabled;
			
			if(networkEnabled) {
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCAL_UPDATE_TIME, LOCAL_UPDATE_DISTANCE, this);
				if(CurrentEnvironment.getEnvironment() == Environment.DEVELOPMENT)
					Log.d("Network", "Network");

				if(locationManager!=null){
					location=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if(location!=null){
						latitude=location.getLatitude();
						longitude=location.getLongitude();
					}
				}
			}
			
			// When the network provider is off, location still holds any fix from an earlier call,
			// so the GPS branch runs only if that is null too.
			if(gpsEnabled) {
				// GPS is only queried when the network gave no location
				if(location == null) {
					// This listener is registered for both providers when the network has no fix.
					// It only asks for a fix, which updates the last known location read here.
					locationManager.requestLocationUpdates(
							LocationManager.GPS_PROVIDER,
							LOCAL_UPDATE_TIME, 
							LOCAL_UPDATE_DISTANCE, this);
					if(CurrentEnvironment.getEnvironment() == Environment.DEVELOPMENT)
						Log.d("GPS Enabled", "GPS Enabled");

					if(locationManager!=null) {
						location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
						if(location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, such as a missing context or a refused location permission, is printed,
			// and the method still returns whatever location is held, possibly null.
			e.printStackTrace();
		}

		return location;
	}
	
	@Override
    public boolean isAvailable() {
        // False until getLocation has run; afterwards true when GPS or network was enabled at that
        // call.
        return providerAvailable;
    }

	@Override
	public void onLocationChanged(Location location) {	
		// One fix per request: the next getLocation asks again.
		locationManager.removeUpdates(this);
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
}
