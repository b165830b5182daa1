package com.lorvolia.playaround.service.pushMessaging;

import android.content.Context;

import com.lorvolia.playaround.service.pushMessaging.delegate.PushMessagingServiceDelegate;

/**
 * Registers the device for push messages; the delegate receives the registration id.
 */
public interface PushMessagingService {

    /**
     * Set this before register; the registration id arrives through the delegate.
     */
    void setDelegate(PushMessagingServiceDelegate delegate);

    /**
     * Registers anew unless a registration id is already known.
     */
    void register(Context context, String currentRegistrationId);
}
