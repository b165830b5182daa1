/*
 * Supplies the app-wide objects for the injector: an event bus that tolerates repeated
 * registration, a tracker built from three analytics adapters, one configured Gson, and the image,
 * location, push, real-time messaging and time-limit services. Methods marked @Singleton yield one
 * shared instance per injector, while the image loader and the four time limiters are built afresh
 * on every request. Gson is the hub: the Gson binding feeds both the Retrofit converter and the
 * preferences service. A change to its naming or adapters therefore alters network parsing and
 * stored data alike.
 */
package com.lorvolia.playaround.dependencyInjection;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.lorvolia.playaround.dependencyInjection.annotation.TimeScale;
import com.lorvolia.playaround.dependencyInjection.gson.BooleanAsIntAdapter;
import com.lorvolia.playaround.dependencyInjection.gson.MessageTypeAdapterFactory;
import com.lorvolia.playaround.dependencyInjection.postProcessor.FriendPostProcessor;
import com.lorvolia.playaround.dependencyInjection.postProcessor.MessagePostProcessor;
import com.lorvolia.playaround.dependencyInjection.postProcessor.PartnerAppPostProcessor;
import com.lorvolia.playaround.dependencyInjection.postProcessor.UserPostProcessor;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.image.adapters.ImageLoaderPicassoAdapter;
import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.service.pushMessaging.GoogleCloudMessagingService;
import com.lorvolia.playaround.service.pushMessaging.PushMessagingService;
import com.lorvolia.playaround.service.realTimeMessaging.PusherRealTimeMessagingService;
import com.lorvolia.playaround.service.realTimeMessaging.RealTimeMessagingService;
import com.lorvolia.playaround.service.sharedPreferences.DefaultSharedPreferencesService;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.MultiTracker;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.tracking.adapters.AppsFlyerTrackerAdapter;
import com.lorvolia.playaround.service.tracking.adapters.FacebookTrackerAdapter;
import com.lorvolia.playaround.service.tracking.adapters.SwrveTrackerAdapter;
import com.lorvolia.playaround.util.TimeLimiter;
import com.renratro.privee.RKGpsTracker;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import io.gsonfire.GsonFireBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Singleton;

import retrofit.converter.GsonConverter;

@Module
public class PlayAroundModule {

    /**
     * Only the image loader uses this context; it stays referenced for as long as the module, and
     * so the injector, is alive.
     */
    private Context context;

    public PlayAroundModule(Context context) {
        this.context = context;
    }

    /* Other */

    @Provides
    @Singleton
    public Bus provideBus() {
        // Screens register when created and again when started, and unregister more than once:
        // registering an object that is already registered, or unregistering one that is not,
        // does nothing.
        return new Bus() {
            // Weak keys let a screen that has been garbage collected drop out without an
            // unregister call, so this set never keeps a screen alive; membership follows each
            // object's equals and hashCode, so two equal objects count as one registration.
            private final Set<Object> registered = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

            @Override
            public synchronized void register(Object object) {
                // synchronized makes the check and the registration a single step, and add returns
                // false for an object already present, so a repeated call never reaches
                // super.register a second time.
                if (registered.add(object)) {
                    super.register(object);
                }
            }

            @Override
            public synchronized void unregister(Object object) {
                // Mirror of register: an object that was never registered, or was already removed,
                // skips super.unregister, which keeps this set and the superclass in step.
                if (registered.remove(object)) {
                    super.unregister(object);
                }
            }
        };
    }

    @Provides
    @Singleton
    public Tracker getTracker(Bus bus) {
        // The adapters are listed in a fixed order, AppsFlyer, Swrve, then Facebook, and handed to
        // MultiTracker with the bus from provideBus, so the tracker shares the bus the screens
        // use.
        List<Tracker> trackers = new ArrayList<Tracker>();
        trackers.add(new AppsFlyerTrackerAdapter());
        trackers.add(new SwrveTrackerAdapter());
        trackers.add(new FacebookTrackerAdapter());
        return new MultiTracker(trackers, bus);
    }

    /* Gson */

    @Provides
    @Singleton
    public Gson getGson(BooleanAsIntAdapter booleanAsIntAdapter) {
        // One post-processor instance serves both Player and User, so any state it holds is shared
        // between the two types.
        UserPostProcessor<User> userPostProcessor = new UserPostProcessor<User>();

        // Post-processors can only be registered on the GsonFireBuilder, so they are added before
        // createGsonBuilder; the returned GsonBuilder carries them into the ordinary settings
        // below.
        GsonBuilder gsonBuilder = new GsonFireBuilder()
                .registerPostProcessor(Player.class, userPostProcessor)
                .registerPostProcessor(User.class, userPostProcessor)
                .registerPostProcessor(Friend.class, new FriendPostProcessor())
                .registerPostProcessor(Message.class, new MessagePostProcessor())
                .registerPostProcessor(PartnerApp.class, new PartnerAppPostProcessor())
                .createGsonBuilder();
        // Field names map to lower case with underscores: a field birthDate reads and writes the
        // JSON key birth_date. The Boolean adapter is registered for both the boxed and the
        // primitive type because Gson looks them up separately; without Boolean.TYPE a plain
        // boolean field would bypass the adapter.
        return gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                .registerTypeAdapter(Boolean.TYPE, booleanAsIntAdapter)
                .registerTypeAdapterFactory(new MessageTypeAdapterFactory())
                .create();
    }

    @Provides
    @Singleton
    public GsonConverter gsonConverter(Gson gson) {
        // Wraps the same Gson instance, so request and response bodies follow the naming, date,
        // boolean and post-processing rules set above.
        return new GsonConverter(gson);
    }

    /* ImageLoader */

    @Provides
    public ImageLoader getImageLoader() {
        // There is no @Singleton here, so every injection point receives its own adapter built on
        // the stored context.
        return new ImageLoaderPicassoAdapter(context);
    }

    /* LocationService */

    @Provides
    @Singleton
    public LocationService getGpsTracker() {
        return new RKGpsTracker();
    }

    /* PushMessagingService */

    @Provides
    @Singleton
    public PushMessagingService getPushMessagingService() {
        return new GoogleCloudMessagingService();
    }

    /* SharedPreferencesService */

    @Provides
    @Singleton
    public SharedPreferencesService getSharedPreferencesService(Gson gson) {
        // Receives the shared Gson, so objects saved to preferences are serialised with the same
        // rules as network data.
        return new DefaultSharedPreferencesService(gson);
    }

    /* RealTimeMessagingService */

    @Provides
    @Singleton
    public RealTimeMessagingService getRealTimeMessagingService() {
        return new PusherRealTimeMessagingService();
    }

    /* TimeLimiter */

    @Provides
    public TimeLimiter getSecondsTimeLimiter() {
        // Each of the four limiter methods is unscoped and returns a new TimeLimiter, so no two
        // holders ever share one limiter instance; the methods differ only in the scale constant
        // passed in.
        return new TimeLimiter(TimeScale.SECONDS);
    }

    @Provides
    public TimeLimiter getMinutesTimeLimiter() {
        return new TimeLimiter(TimeScale.MINUTES);
    }

    @Provides
    public TimeLimiter getHourTimeLimiter() {
        return new TimeLimiter(TimeScale.HOUR);
    }

    @Provides
    public TimeLimiter getHoursTimeLimiter() {
        return new TimeLimiter(TimeScale.HOURS);
    }

}
