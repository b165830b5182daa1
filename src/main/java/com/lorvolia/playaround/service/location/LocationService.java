package com.lorvolia.playaround.service.location;

import android.content.Context;
import android.location.Location;

/**
 * Gives the device's last known location once started with a context.
 */
public interface LocationService {

    /**
     * Call this first; the location is given only once started.
     */
    void start(Context context);

    Location getLocation();

    boolean isAvailable();
}
