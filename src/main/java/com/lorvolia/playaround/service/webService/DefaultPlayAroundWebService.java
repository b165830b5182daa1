/*
 * Wraps a Retrofit REST interface for the app's backend behind PlayAroundWebService. Each public
 * method builds path, query or body values, starts an asynchronous call, and passes the server's
 * data or an error to the caller's callback. Responses mostly arrive in a JSON envelope holding
 * data and error. Every request callback extends one shared abstract callback. Its failure step
 * turns the RetrofitError into a typed error and tells the weakly held delegate about no-network
 * and bad-credentials errors before the caller's onError runs. Some results are post-processed
 * first: settings rebuilt from login fields, photo paths prefixed with a host, sender ids mapped
 * to Sender values.
 */
package com.lorvolia.playaround.service.webService;

import android.location.Location;

import com.google.gson.Gson;
import com.lorvolia.playaround.model.externalParameter.vo.ExternalParameter;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.remoteNotification.vo.RemoteNotification;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.model.user.enumeration.PlayerUpdates;
import com.lorvolia.playaround.model.user.enumeration.Sender;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.Settings;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.service.facebook.vo.FacebookPlayerInformation;
import com.lorvolia.playaround.service.webService.enumeration.MessageToSendType;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackEmpty;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceErrorType;
import com.lorvolia.playaround.service.webService.vo.MessageToSend;
import com.lorvolia.playaround.service.webService.vo.TextMessageToSend;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The injector hands out one shared instance, so the delegate set here is the one every caller of
 * this service notifies on global errors.
 */
@Singleton
public class DefaultPlayAroundWebService implements PlayAroundWebService {

    /**
     * Held weakly so this service does not keep the delegate alive. The shared failure handler
     * calls get() on it directly, so setDelegate must run before any request fails with a
     * no-network or bad-credentials error, and the delegate must still be reachable then.
     */
    WeakReference<PlayAroundWebServiceDelegate> delegate;

    /**
     * Retrofit-built implementation of the interface at the end of this class; every public method
     * here hands the actual HTTP call to it.
     */
    @Inject
    public PlayAroundWebServiceRestAPI playAroundWebServiceRestAPI;
    @Inject
    public Gson gson;

    /**
     * Left empty because the injector fills the public fields after construction, so they cannot
     * be used from here.
     */
    @Inject
    public DefaultPlayAroundWebService() {
    }

    @Override
    public void setDelegate(PlayAroundWebServiceDelegate delegate) {
        // Replaces any earlier delegate; the new one is only weakly referenced, so the caller must
        // keep its own strong reference.
        this.delegate = new WeakReference<PlayAroundWebServiceDelegate>(delegate);
    }

    @Override
    public void getExternalParameter(final PlayAroundWebServiceCallbackDefault<ExternalParameter> callback) {
        // The caller receives only the data part of the response envelope, never the envelope
        // itself.
        playAroundWebServiceRestAPI.getExternalParameter(new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<ExternalParameter>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<ExternalParameter> externalParameterResponse, Response response) {
                // The base success is empty, so this call currently does nothing; it keeps every
                // override in the same super-first shape used throughout this class.
                super.success(externalParameterResponse, response);
                callback.onSuccess(externalParameterResponse.data);
            }

            @Override
            public void failure(RetrofitError error) {
                // super.failure notifies the delegate for no-network or bad-credentials errors
                // first; the caller's onError then receives a separately built error for the same
                // failure.
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void login(FacebookPlayerInformation facebookPlayerInformation,
                      final String facebookAccessToken,
                      String deviceToken,
                      final PlayAroundWebServiceCallbackDefault<Player> callback) {
        // The gender enum is sent as the integer its getAsInt returns.
        Integer gender = facebookPlayerInformation.getGender().getAsInt();
        // Every login value travels as a query parameter of a GET request; the device token and a
        // fixed platform string go under the device_push keys.
        playAroundWebServiceRestAPI.login(facebookAccessToken, facebookPlayerInformation.getProfilePictureUrl(),
                facebookPlayerInformation.getBirthdate(),
                gender,
                "andro", deviceToken,
                new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<InternalPlayAroundWebServiceLoginResponse>>(this) {
                    @Override
                    public void success(InternalPlayAroundWebServiceResponse<InternalPlayAroundWebServiceLoginResponse> loginResponse, Response response) {
                        super.success(loginResponse, response);

                        // The response data is a Player subclass that also carries four flat
                        // settings integers, so the same object is returned to the caller once its
                        // Settings are filled in.
                        InternalPlayAroundWebServiceLoginResponse player = loginResponse.data;

                        Settings settings = new Settings();
                        settings.setAgeRangeMin(player.ageRangeMin);
                        settings.setAgeRangeMax(player.ageRangeMax);
                        settings.setLocationRadius(player.locationRadius);

                        // Gender interest codes: 0 adds MALE, 1 adds FEMALE, 2 passes both checks
                        // and adds MALE then FEMALE. Any other code leaves the set empty.
                        // updatePlayer encodes the set back with the same codes.
                        if (player.genderInterest == 0 || player.genderInterest == 2) {
                            settings.getGenderInterest().add(Gender.MALE);
                        }
                        if (player.genderInterest == 1 || player.genderInterest == 2) {
                            settings.getGenderInterest().add(Gender.FEMALE);
                        }

                        settings.setLocationRadius(player.locationRadius);
                        // loginResponse.data and player are the same object, so the settings end
                        // up on what the callback receives.
                        loginResponse.data.setSettings(settings);

                        callback.onSuccess(player);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        callback.onError(getError(error));
                    }
                });
    }

    @Override
    public void updatePlayer(Player player, List<PlayerUpdates> updates, final PlayAroundWebServiceCallbackEmpty callback) {

        // The player must already carry Settings, as login attaches them; a null here throws on
        // the next line.
        Settings settings = player.getSettings();

        // Inverse of the decoding in login: a set with MALE and FEMALE gives 2, MALE alone gives
        // 0, and every other set, including an empty one or FEMALE alone, gives 1.
        Integer genderInterest = settings.getGenderInterest().contains(Gender.MALE) && settings.getGenderInterest().contains(Gender.FEMALE) ?
                2 : settings.getGenderInterest().contains(Gender.MALE) ? 0 : 1;
        // These Integer values are unboxed when assigned to the int fields below, so a null from
        // any getter throws NullPointerException before the request starts.
        Integer locationRadius = settings.getLocationRadius();
        Integer ageRangeMin = settings.getAgeRangeMin();
        Integer ageRangeMax = settings.getAgeRangeMax();

        String mood = player.getMood();

        // The PUT body nests the flat settings object under an outer user field.
        InternalUpdateUserClass updateUserSettingsClass = new InternalUpdateUserClass(this);
        InternalUpdateUserSettingsClass internalUpdateOnlySettingsClass = new InternalUpdateUserSettingsClass(this);
        internalUpdateOnlySettingsClass.genderInterest = genderInterest;
        internalUpdateOnlySettingsClass.locationRadius = locationRadius;
        internalUpdateOnlySettingsClass.ageRangeMin = ageRangeMin;
        internalUpdateOnlySettingsClass.ageRangeMax = ageRangeMax;

        // The mood is set only when the player has one; otherwise the field keeps its default
        // null.
        if (mood != null) {
            internalUpdateOnlySettingsClass.mood = mood;
        }

        updateUserSettingsClass.user = internalUpdateOnlySettingsClass;

        // The PUT targets the player's own id; the caller learns only completion or an error, with
        // no data.
        playAroundWebServiceRestAPI.updatePlayer(player.getId(), updateUserSettingsClass,
                new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse>(this) {
                    @Override
                    public void success(InternalPlayAroundWebServiceResponse loginResponse, Response response) {
                        super.success(loginResponse, response);
                        callback.onSuccess();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        callback.onError(getError(error));
                    }
                });
    }

    @Override
    public void logout(final PlayAroundWebServiceCallbackEmpty callback) {
        // A completion-only call: the envelope's data is ignored and onSuccess takes no argument.
        playAroundWebServiceRestAPI.logout(new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse logoutResponse, Response response) {
                super.success(logoutResponse, response);
                callback.onSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void deleteAccount(Player player, final PlayAroundWebServiceCallbackEmpty callback) {
        // The account is removed by the player's id through a DELETE; no data returns to the
        // caller.
        playAroundWebServiceRestAPI.deleteAccount(player.getId(), new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse loginResponse, Response response) {
                super.success(loginResponse, response);
                callback.onSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });

    }

    @Override
    public void deletePlayerPhoto(Player player, Integer photoId, final PlayAroundWebServiceCallbackEmpty callback) {
        // photoId fills the photoIndex segment of the DELETE route.
        playAroundWebServiceRestAPI.deletePlayerPhoto(player.getId(), photoId,
                new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse>(this) {
                    @Override
                    public void success(InternalPlayAroundWebServiceResponse logoutResponse, Response response) {
                        super.success(logoutResponse, response);
                        callback.onSuccess();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        callback.onError(getError(error));
                    }
                }
        );
    }

    @Override
    public void addPlayerPhoto(final Player player,
                               FacebookAlbumPhoto facebookAlbumPhoto,
                               Integer position,
                               final PlayAroundWebServiceCallbackDefault<Photos> callback) {
        // Hashtable rejects null keys and values, so a photo with no link or a null position makes
        // put throw NullPointerException before any request is sent.
        Map<String, Object> map = new Hashtable<String, Object>();
        map.put("remote_path_url", facebookAlbumPhoto.getLink());
        map.put("position", position);

        playAroundWebServiceRestAPI.addPlayerPhoto(player.getId(), map,
                new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<Photos>>(this) {
                    @Override
                    public void success(InternalPlayAroundWebServiceResponse<Photos> response, Response webResponse) {
                        // Photo paths are made absolute before the caller sees them; the same
                        // Photos object is then passed to onSuccess.
                        processPhotos(response.data, player);
                        super.success(response, webResponse);
                        callback.onSuccess(response.data);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        callback.onError(getError(error));
                    }
                }
        );
    }

    /**
     * Prefixes each of the three size paths with the player's photo host by plain string
     * concatenation, e.g. host "h/" and small "a.jpg" give "h/a.jpg". It changes the given Photos
     * in place, a second call would prefix again, and a null host or path turns into the text
     * "null".
     */
    static void processPhotos(Photos photos, Player player) {
        String photoHost = player.getPhotoHost();
        photos.setSmall(photoHost + photos.getSmall());
        photos.setMedium(photoHost + photos.getMedium());
        photos.setLarge(photoHost + photos.getLarge());
    }

    @Override
    public void getFriends(final Player player, final PlayAroundWebServiceCallbackDefault<List<Friend>> callback) {
        // Friends are fetched for the player's id, and each one is post-processed before the whole
        // list goes to the caller.
        playAroundWebServiceRestAPI.getFriends(player.getId(), new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<Friend>>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<List<Friend>> response, Response webResponse) {
                super.success(response, webResponse);
                for (Friend friend : response.data) {
                    processFriend(friend);
                }

                callback.onSuccess(response.data);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    /**
     * Applies the sender mapping to every message of the friend and then to the separate
     * last-message field. Both the messages list and the last message must be non-null, or this
     * throws.
     */
    static void processFriend(Friend friend) {
        //Convert message senderId to messages Sender enum
        for (Message message : friend.getMessages()) {
            processMessage(message, friend);
        }

        Message message = friend.getLastMessage();
        processMessage(message, friend);
    }

    /**
     * A message whose sender id equals the friend's id was written by the friend and becomes
     * PLAYED; any other sender id becomes PLAYER, the local player.
     */
    static void processMessage(Message message, Friend friend) {
        if (message.getSenderId() == friend.getId()) {
            message.setSender(Sender.PLAYED);
        } else {
            message.setSender(Sender.PLAYER);
        }
    }

    @Override
    public void getFriendNewMessages(final Friend friend, final PlayAroundWebServiceCallbackDefault<List<Message>> callback) {
        // The query time is the timestamp of the first message in list order that was not created
        // locally; with no such message, or an empty or null list, it stays null.
        Long timestamp =  null;
        if (friend.getMessages() != null && friend.getMessages().size() > 0) {
            for (Message message : friend.getMessages()){
                // Locally created messages are skipped, so only a message from the server can
                // supply the query value.
                if (!message.getLocallyCreated()) {
                    timestamp = message.getUtcTimestampMs();
                    break;
                }
            }
        }

        // The friend is captured so each returned message gets the same sender rule as
        // processFriend.
        playAroundWebServiceRestAPI.getFriendNewMessages(friend.getId(), timestamp, new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<Message>>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<List<Message>> response, Response webResponse) {
                super.success(response, webResponse);
                for (Message message : response.data) {
                    processMessage(message, friend);
                }

                callback.onSuccess(response.data);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void reportUser(Player player, User user, final PlayAroundWebServiceCallbackEmpty callback) {
        // The report route gets an empty map as its POST body, the same shape as blockUser, whose
        // route note explains the empty body.
        playAroundWebServiceRestAPI.reportUser(player.getId(), user.getId(), new Hashtable<String, Object>(), new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse response, Response webResponse) {
                super.success(response, webResponse);
                callback.onSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void blockUser(Player player, User user, final PlayAroundWebServiceCallbackEmpty callback) {
        // Same request shape as reportUser, sent to the block route with the two ids as path
        // segments.
        playAroundWebServiceRestAPI.blockUser(player.getId(), user.getId(), new Hashtable<String, Object>(), new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse response, Response webResponse) {
                super.success(response, webResponse);
                callback.onSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void sendMessage(MessageToSend message, Friend friend, final PlayAroundWebServiceCallbackDefault<Long> callback) {
        // Only TEXT messages get a body; for any other type body stays null and is passed to
        // postEvent as it is.
        InternalPlayAroundWebServiceSendEventBody body = null;
        if (message.getType() == MessageToSendType.TEXT) {
            // The event names the target friend id, the kind "message" and the text nested under
            // data.value; likeUser posts the same structure without data.
            body = new InternalPlayAroundWebServiceSendEventBody(this);
            body.id = friend.getId();
            body.type = "message";
            body.data = new InternalPlayAroundWebServiceSendEventBodyValue(this);
            body.data.value = ((TextMessageToSend) message).getText();
        }


        // The caller receives the timestamp of the sent message, taken from the server's response
        // when present.
        playAroundWebServiceRestAPI.postEvent(body, new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<InternalPlayAroundWebServiceSendMessageResponse>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<InternalPlayAroundWebServiceSendMessageResponse> response, Response webResponse) {
                super.success(response, webResponse);

                //fall back to the current time when the response or its data is empty
                if (response == null) {
                    // An empty envelope is built so the data fallback below runs on one shape
                    // whether or not a body arrived.
                    response = new InternalPlayAroundWebServiceResponse<>(DefaultPlayAroundWebService.this);
                }
                if (response.data == null) {
                    response.data = new InternalPlayAroundWebServiceSendMessageResponse(DefaultPlayAroundWebService.this);
                    // Example: a reply with no data yields System.currentTimeMillis() at this
                    // moment, so the caller gets the device time instead of a missing value. Data
                    // present but without a timestamp passes null through.
                    response.data.utcTimestampMs = System.currentTimeMillis();
                }

                callback.onSuccess(response.data.utcTimestampMs);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void getRemoteNotifications(Player player, final PlayAroundWebServiceCallbackDefault<List<RemoteNotification>> callback) {
        // Notifications are handed to the caller unchanged, with no post-processing.
        playAroundWebServiceRestAPI.getRemoteNotifications(player.getId(), new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<RemoteNotification>>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<List<RemoteNotification>> response, Response webResponse) {
                super.success(response, webResponse);
                callback.onSuccess(response.data);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void getUser(long userId, final PlayAroundWebServiceCallbackDefault<User> callback) {
        // The user id goes straight into the path, and the returned User is passed on unchanged.
        playAroundWebServiceRestAPI.getUser(userId, new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<User>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<User> response, Response webResponse) {
                super.success(response, webResponse);
                callback.onSuccess(response.data);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void isPlayerRegistered(String facebookId, final PlayAroundWebServiceCallbackDefault<Boolean> callback) {
        // This route's success body is a bare object with isMember, not the data/error envelope;
        // on failure getError still tries to read the body as an envelope.
        playAroundWebServiceRestAPI.isPlayerRegistered(facebookId, new InternalPlayAroundWebServiceCallback<InternalIsMemberBody>(this) {
            @Override
            public void success(InternalIsMemberBody response, Response webResponse) {
                super.success(response, webResponse);
                callback.onSuccess(response.isMember);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void getTimeline(final Player player, final PlayAroundWebServiceCallbackDefault<List<TimelineEvent>> callback) {
        // The request carries no player id; the player is used only afterwards to set each event's
        // Sender.
        playAroundWebServiceRestAPI.getTimeline(new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<TimelineEvent>>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<List<TimelineEvent>> response, Response webResponse) {
                super.success(response, webResponse);
                processTimelineEvents(response.data, player);
                callback.onSuccess(response.data);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    /**
     * The mirror of processMessage seen from the player's side: an event whose sender id equals
     * the player's id becomes PLAYER, any other becomes PLAYED. A null list makes the loop throw.
     */
    static void processTimelineEvents(List<TimelineEvent> events, Player player) {
        //Convert timeline event senderId to events Sender enum
        for (TimelineEvent event : events) {
            if (event.getSenderId() == player.getId()) {
                event.setSender(Sender.PLAYER);
            } else {
                event.setSender(Sender.PLAYED);
            }
        }
    }

    @Override
    public void getPartnerApps(final PlayAroundWebServiceCallbackDefault<List<PartnerApp>> callback) {
        // Partner apps come back as the envelope's data, with no post-processing.
        playAroundWebServiceRestAPI.getPartnerApps(new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<PartnerApp>>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<List<PartnerApp>> response, Response webResponse) {
                super.success(response, webResponse);
                callback.onSuccess(response.data);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void updatePlayerLocation(Player player, Location location, final PlayAroundWebServiceCallbackEmpty callback) {
        // A missing location becomes a Location at latitude 0 and longitude 0, so the body always
        // holds numeric coordinates.
        if (location == null) {
            location = new Location("emptyLocation");
            location.setLatitude(0);
            location.setLongitude(0);
        }
        // Only latitude and longitude are copied from the Location; accuracy, altitude and time
        // are not sent.
        InternalPlayAroundWebServiceUpdatePlayerLocationBody bodyRequest = new InternalPlayAroundWebServiceUpdatePlayerLocationBody(this);
        bodyRequest.lat = location.getLatitude();
        bodyRequest.lon = location.getLongitude();
        playAroundWebServiceRestAPI.updatePlayerLocation(player.getId(), bodyRequest, new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse response, Response webResponse) {
                super.success(response, webResponse);
                callback.onSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    @Override
    public void likeUser(User user, final PlayAroundWebServiceCallbackEmpty callback) {
        // A like is a posted event of kind "like" with no data. The timestamp in the reply is
        // ignored and onSuccess takes no argument.
        InternalPlayAroundWebServiceSendEventBody body = new InternalPlayAroundWebServiceSendEventBody(this);
        body.id = user.getId();
        body.type = "like";
        playAroundWebServiceRestAPI.postEvent(body, new InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<InternalPlayAroundWebServiceSendMessageResponse>>(this) {
            @Override
            public void success(InternalPlayAroundWebServiceResponse<InternalPlayAroundWebServiceSendMessageResponse> response, Response webResponse) {
                super.success(response, webResponse);

                callback.onSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                callback.onError(getError(error));
            }
        });
    }

    /**
     * Success body of the is_member route; a missing key leaves isMember null, and that null
     * reaches the caller as it is.
     */
    static class InternalIsMemberBody {

        public Boolean isMember;
    }

    /**
     * Base for every request callback here: success does nothing, and failure turns the
     * RetrofitError into a typed error and forwards the two global error kinds to the service's
     * delegate. Subclasses call super first and then report to their own caller.
     */
    abstract static class InternalPlayAroundWebServiceCallback<T> implements Callback<T> {
        /**
         * A static nested class has no implicit outer reference, so the service is passed in
         * explicitly to reach its delegate.
         */
        final DefaultPlayAroundWebService service;

        InternalPlayAroundWebServiceCallback(DefaultPlayAroundWebService service) {
            this.service = service;
        }

        @Override // retrofit.Callback
        public void success(T t, Response response) {
        }

        @Override // retrofit.Callback
        public void failure(RetrofitError error) {
            // Only NO_NETWORK and BAD_CREDENTIALS reach the delegate; every other type goes only
            // to the caller's onError.
            PlayAroundWebServiceError playAroundWebServiceError = getError(error);
            if (playAroundWebServiceError != null) {
                if (playAroundWebServiceError.getType() == PlayAroundWebServiceErrorType.NO_NETWORK) {
                    // get() is dereferenced without a check, so a delegate must be set and still
                    // reachable whenever these two error types arrive.
                    this.service.delegate.get().didReceiveNoNetworkError();
                } else if (playAroundWebServiceError.getType() == PlayAroundWebServiceErrorType.BAD_CREDENTIALS) {
                    this.service.delegate.get().didReceiveBadCredentialsError();
                }
            }
        }

        /**
         * Builds a typed error in three tiers: first the error object from the server's JSON
         * envelope, then NO_NETWORK when the cause is an UnknownHostException, otherwise UNKNOWN.
         * The RetrofitError is attached in every case, so the raw response stays reachable from
         * the result.
         */
        PlayAroundWebServiceError getError(RetrofitError error) {
            InternalPlayAroundWebServiceResponse response = null;
            try {
                // getBodyAs can throw when there is no body or it does not match the envelope; the
                // exception is printed and response stays null.
                response = (InternalPlayAroundWebServiceResponse) error.getBodyAs(InternalPlayAroundWebServiceResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // an unreadable body falls back to an error derived from the cause
                PlayAroundWebServiceError playAroundWebServiceError;
                // This return sits in finally, so the method returns an error object even when the
                // try block throws.
                if (response != null && response.error != null) {
                    playAroundWebServiceError = response.error;
                    // A server error with no type is set to UNKNOWN, so the checks in failure
                    // always compare against an enum value.
                    if (playAroundWebServiceError.getType() == null) {
                        playAroundWebServiceError.setType(PlayAroundWebServiceErrorType.UNKNOWN);
                    }
                } else if (error.getCause() instanceof UnknownHostException) {
                    // A failed host name lookup is classified as NO_NETWORK, which failure
                    // forwards to the delegate.
                    playAroundWebServiceError = new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.NO_NETWORK);
                } else {
                    playAroundWebServiceError = new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.UNKNOWN);
                }
                playAroundWebServiceError.setRetrofitError(error);
                return playAroundWebServiceError;
            }
        }
    }

    /**
     * Login data arrives as a Player plus four flat integers; login copies them into a Settings
     * object, with genderInterest using the codes 0, 1 and 2.
     */
    static class InternalPlayAroundWebServiceLoginResponse extends Player {
        public int ageRangeMax;
        public int ageRangeMin;
        public int genderInterest;
        public int locationRadius;
    }

    /**
     * Common JSON envelope: data holds the payload of type T and error the server's error object.
     * Gson fills both, and by default Gson leaves transient fields such as service out of the
     * JSON.
     */
    public static class InternalPlayAroundWebServiceResponse<T> {
        PlayAroundWebServiceError error;
        final transient DefaultPlayAroundWebService service;
        T data;

        protected InternalPlayAroundWebServiceResponse(DefaultPlayAroundWebService service) {
            this.service = service;
        }
    }

    /**
     * Body of POST /events: id is the target user, type the event kind, and data an optional
     * nested value that stays null for likes.
     */
    static class InternalPlayAroundWebServiceSendEventBody {
        public InternalPlayAroundWebServiceSendEventBodyValue data;
        public Long id;
        public String type;
        final transient DefaultPlayAroundWebService service;

        InternalPlayAroundWebServiceSendEventBody(DefaultPlayAroundWebService service) {
            this.service = service;
        }
    }

    /**
     * Nested payload of a message event; only value goes into the JSON, since service is
     * transient.
     */
    static class InternalPlayAroundWebServiceSendEventBodyValue {
        public String value;
        final transient DefaultPlayAroundWebService service;

        InternalPlayAroundWebServiceSendEventBodyValue(DefaultPlayAroundWebService service) {
            this.service = service;
        }
    }

    /**
     * Reply payload of a posted event; sendMessage creates one itself with the device time when
     * the reply has none.
     */
    static class InternalPlayAroundWebServiceSendMessageResponse {
        public Long utcTimestampMs;
        final transient DefaultPlayAroundWebService service;

        InternalPlayAroundWebServiceSendMessageResponse(DefaultPlayAroundWebService service) {
            this.service = service;
        }
    }

    /**
     * Body of the location PUT; the two doubles are taken from the Location, or are 0 and 0 when
     * it was null.
     */
    static class InternalPlayAroundWebServiceUpdatePlayerLocationBody {
        public double lat;
        public double lon;
        final transient DefaultPlayAroundWebService service;

        InternalPlayAroundWebServiceUpdatePlayerLocationBody(DefaultPlayAroundWebService service) {
            this.service = service;
        }
    }

    /**
     * Outer wrapper that nests the settings under a user field in the player PUT body.
     */
    static class InternalUpdateUserClass {
        public InternalUpdateUserSettingsClass user;
        final transient DefaultPlayAroundWebService service;

        InternalUpdateUserClass(DefaultPlayAroundWebService service) {
            this.service = service;
        }
    }

    /**
     * Settings payload for updatePlayer. The int fields force unboxing of the Integer sources on
     * assignment, and genderInterest uses the codes 0, 1 and 2 as in login.
     */
    public static class InternalUpdateUserSettingsClass {
        public int ageRangeMax;
        public int ageRangeMin;
        public int genderInterest;
        public int locationRadius;
        public String mood;
        final transient DefaultPlayAroundWebService service;

        protected InternalUpdateUserSettingsClass(DefaultPlayAroundWebService service) {
            this.service = service;
        }
    }

    /**
     * Retrofit interface: each void method with a trailing callback runs asynchronously and
     * reports through that callback, with path and query placeholders filled from the annotated
     * arguments.
     */
    public interface PlayAroundWebServiceRestAPI {
        @POST("/users/{playerId}/photos")
        void addPlayerPhoto(@Path("playerId") long playerId, @Body Map photo, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<Photos>> callback);

        /**
         * The body is empty; OkHttp sends no POST without one.
         */
        @POST("/users/{playerId}/block/{userId}")
        void blockUser(@Path("playerId") long playerId, @Path("userId") long userId, @Body Map body, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse> callback);

        @DELETE("/users/{playerId}")
        void deleteAccount(@Path("playerId") long playerId, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse> callback);

        @DELETE("/users/{playerId}/photos/{photoIndex}")
        void deletePlayerPhoto(@Path("playerId") long playerId, @Path("photoIndex") Integer photoIndex, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse> callback);

        @GET("/tmp/errors/bad_credentials")
        void getBadCredentialsError(InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse> callback);

        /**
         * Declared with a plain Callback, so any Retrofit callback fits; getExternalParameter
         * passes the shared base callback.
         */
        @GET("/constants")
        void getExternalParameter(Callback<InternalPlayAroundWebServiceResponse<ExternalParameter>> callback);

        /**
         * time carries the timestamp chosen in getFriendNewMessages and may be null.
         */
        @GET("/events/message/{friendId}")
        void getFriendNewMessages(@Path("friendId") long friendId, @Query("time") Long time, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<Message>>> callback);

        @GET("/users/{playerId}/contacts")
        void getFriends(@Path("playerId") long playerId, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<Friend>>> callback);

        @GET("/apps")
        void getPartnerApps(InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<PartnerApp>>> callback);

        @GET("/users/{playerId}/notifications")
        void getRemoteNotifications(@Path("playerId") long playerId, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<RemoteNotification>>> callback);

        @GET("/events/acquaintance")
        void getTimeline(InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<List<TimelineEvent>>> callback);

        @GET("/users/{userId}")
        void getUser(@Path("userId") long userId, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<User>> callback);

        /**
         * Takes the Facebook id as a string path segment, unlike the numeric ids of the other user
         * routes.
         */
        @GET("/users/{playerFacebookId}/is_member")
        void isPlayerRegistered(@Path("playerFacebookId") String playerFacebookId, InternalPlayAroundWebServiceCallback<InternalIsMemberBody> callback);

        /**
         * All login fields are query parameters of a GET; gender is a primitive int here, so
         * login's Integer is unboxed at the call.
         */
        @GET("/auth/facebook/callback")
        void login(@Query("access_token") String accessToken, @Query("profile_picture") String profilePicture, @Query("birthdate") String birthdate, @Query("gender") int gender, @Query("device_push[os]") String os, @Query("device_push[token]") String deviceToken, Callback<InternalPlayAroundWebServiceResponse<InternalPlayAroundWebServiceLoginResponse>> callback);

        @GET("/logout")
        void logout(InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse> callback);

        /**
         * Shared by messages and likes; the body is typed Object, so either event shape, or null,
         * can be passed.
         */
        @POST("/events")
        void postEvent(@Body Object body, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse<InternalPlayAroundWebServiceSendMessageResponse>> callback);

        @POST("/users/{playerId}/report/{userId}")
        void reportUser(@Path("playerId") long playerId, @Path("userId") long userId, @Body Map body, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse> callback);

        /**
         * Sends the full settings and optional mood in one PUT, using the nested user body.
         */
        @PUT("/users/{playerId}")
        void updatePlayer(@Path("playerId") long playerId, @Body InternalUpdateUserClass updateUser, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse> callback);

        /**
         * Location updates use their own sub-route with a lat and lon body.
         */
        @PUT("/users/{playerId}/location")
        void updatePlayerLocation(@Path("playerId") long playerId, @Body InternalPlayAroundWebServiceUpdatePlayerLocationBody location, InternalPlayAroundWebServiceCallback<InternalPlayAroundWebServiceResponse> callback);
    }
}
