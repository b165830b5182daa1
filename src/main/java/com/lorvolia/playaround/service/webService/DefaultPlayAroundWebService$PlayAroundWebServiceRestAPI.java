package com.lorvolia.playaround.service.webService;

import com.lorvolia.playaround.model.externalParameter.vo.ExternalParameter;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.remoteNotification.vo.RemoteNotification;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.User;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The paths are relative to the base URL of the configured RestAdapter. Every method is
 * asynchronous and reports through its callback.
 */
public interface DefaultPlayAroundWebService$PlayAroundWebServiceRestAPI {
    /**
     * The body map carries remote_path_url and position.
     */
    @POST("/users/{playerId}/photos")
    void addPlayerPhoto(@Path("playerId") long playerId, @Body Map photo, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<Photos>> callback);

    /**
     * The body is empty; OkHttp sends no POST without one.
     */
    @POST("/users/{playerId}/block/{userId}")
    void blockUser(@Path("playerId") long playerId, @Path("userId") long userId, @Body Map body, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse> callback);

    @DELETE("/users/{playerId}")
    void deleteAccount(@Path("playerId") long playerId, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse> callback);

    /**
     * The index is the photo ID passed to deletePlayerPhoto.
     */
    @DELETE("/users/{playerId}/photos/{photoIndex}")
    void deletePlayerPhoto(@Path("playerId") long playerId, @Path("photoIndex") Integer photoIndex, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse> callback);

    /**
     * This path has no caller among the service methods.
     */
    @GET("/tmp/errors/bad_credentials")
    void getBadCredentialsError(DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse> callback);

    /**
     * Takes a plain Retrofit Callback, so any Callback of this type fits. The service passes its
     * internal callback.
     */
    @GET("/constants")
    void getExternalParameter(Callback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<ExternalParameter>> callback);

    /**
     * A null time omits the query parameter.
     */
    @GET("/events/message/{friendId}")
    void getFriendNewMessages(@Path("friendId") long friendId, @Query("time") Long time, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<List<Message>>> callback);

    @GET("/users/{playerId}/contacts")
    void getFriends(@Path("playerId") long playerId, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<List<Friend>>> callback);

    @GET("/apps")
    void getPartnerApps(DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<List<PartnerApp>>> callback);

    @GET("/users/{playerId}/notifications")
    void getRemoteNotifications(@Path("playerId") long playerId, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<List<RemoteNotification>>> callback);

    @GET("/events/acquaintance")
    void getTimeline(DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<List<TimelineEvent>>> callback);

    @GET("/users/{userId}")
    void getUser(@Path("userId") long userId, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<User>> callback);

    /**
     * Keyed by the Facebook ID, not the player ID.
     */
    @GET("/users/{playerFacebookId}/is_member")
    void isPlayerRegistered(@Path("playerFacebookId") String playerFacebookId, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalIsMemberBody> callback);

    /**
     * Arguments bind by position to the query names. A reorder here must be matched at the call
     * site in login.
     */
    @GET("/auth/facebook/callback")
    void login(@Query("access_token") String accessToken, @Query("profile_picture") String profilePicture, @Query("birthdate") String birthdate, @Query("gender") int gender, @Query("device_push[os]") String os, @Query("device_push[token]") String deviceToken, Callback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<DefaultPlayAroundWebService$InternalPlayAroundWebServiceLoginResponse>> callback);

    @GET("/logout")
    void logout(DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse> callback);

    /**
     * Shared by text messages and likes. The body is serialized by Gson.
     */
    @POST("/events")
    void postEvent(@Body Object body, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<DefaultPlayAroundWebService$InternalPlayAroundWebServiceSendMessageResponse>> callback);

    @POST("/users/{playerId}/report/{userId}")
    void reportUser(@Path("playerId") long playerId, @Path("userId") long userId, @Body Map body, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse> callback);

    /**
     * Replaces the player's settings with the nested user object.
     */
    @PUT("/users/{playerId}")
    void updatePlayer(@Path("playerId") long playerId, @Body DefaultPlayAroundWebService$InternalUpdateUserClass updateUser, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse> callback);

    /**
     * The body is sent as lat and lon.
     */
    @PUT("/users/{playerId}/location")
    void updatePlayerLocation(@Path("playerId") long playerId, @Body DefaultPlayAroundWebService$InternalPlayAroundWebServiceUpdatePlayerLocationBody location, DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse> callback);
}
