/*
 * Wraps the Facebook Android SDK for login, logout, token access and Graph requests for the
 * current user's profile and photo albums. The constructor initialises the SDK and creates one
 * CallbackManager. login registers its callback on that manager, and the hosting Activity must
 * pass its results through handleActivityResult for login outcomes to arrive. Profile and album
 * fetches run asynchronously with the SDK's current access token. They parse the JSON into
 * FacebookPlayerInformation or a FacebookAlbum list and report through a
 * FacebookWebServiceDefaultCallback, with failures mapped to PlayAroundWebServiceError types.
 */
package com.lorvolia.playaround.service.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.constant.FacebookConstant;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.service.facebook.vo.FacebookPhotoImage;
import com.lorvolia.playaround.service.facebook.vo.FacebookPlayerInformation;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceErrorType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class FacebookService {

    final static Logger logger = LoggerFactory.getLogger(FacebookService.class);
    /**
     * One manager serves every login call. handleActivityResult must feed results into this same
     * instance, because login registers its callback on it.
     */
    private final CallbackManager callbackManager;

    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    Gson gson;

    /**
     * Initialises the SDK with the application context before creating the CallbackManager, so the
     * SDK is ready before any login or request.
     */
    @Inject
    public FacebookService() {
        FacebookSdk.sdkInitialize(PlayAroundApplication.getContext());
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Receives the login outcome. onLoginError gets FACEBOOK_USER_CANCELLED when the user cancels
     * and FACEBOOK_UNKNOWN for any SDK exception.
     */
    public interface FacebookLoginCallback {
        void onLoginSuccess();

        void onLoginError(PlayAroundWebServiceError error);
    }

    /**
     * Registers the outcome callback before starting login, so the result passed through
     * handleActivityResult has a receiver. The callback is registered again on every call.
     */
    public void login(Activity activity, final FacebookLoginCallback callback) {
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Success carries no token. Callers read it afterwards through
                        // getAccessToken or getCurrentAccessToken.
                        callback.onLoginSuccess();
                    }

                    @Override
                    public void onCancel() {
                        callback.onLoginError(new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.FACEBOOK_USER_CANCELLED));
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        callback.onLoginError(new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.FACEBOOK_UNKNOWN));
                    }
                });

        // Requests the read permissions listed by FacebookConstant. The result returns to the
        // Activity, which must pass it to handleActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(
                activity, FacebookConstant.getReadPermissions());
    }

    /**
     * Asks the Graph API for the current user's id, name, gender, birthday and age range. When the
     * request completes, the parsed FacebookPlayerInformation goes to the callback.
     */
    public void fetchPlayerInformation(final FacebookWebServiceDefaultCallback<FacebookPlayerInformation> callback) {
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,gender,birthday,age_range");

        GraphRequest request = GraphRequest.newMeRequest(
                getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        logger.info("Did get player information");

                        // Success needs both a response and a JSON object. If either is null, the
                        // callback gets FACEBOOK_UNKNOWN instead.
                        if (response != null && object != null) {
                            FacebookPlayerInformation playerInformation = parsePlayerInformation(object);
                            callback.onSuccess(playerInformation);
                        }
                        else {
                            logger.error("Error while getting player information");
                            callback.onError(new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.FACEBOOK_UNKNOWN));
                        }
                    }

                });
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Builds a FacebookPlayerInformation from the profile JSON. If "id" is missing, getString
     * throws, the stack trace is printed, and an object with no fields set is still returned as a
     * success.
     */
    private FacebookPlayerInformation parsePlayerInformation(JSONObject object) {

        FacebookPlayerInformation playerInformation = new FacebookPlayerInformation();

        try {
            playerInformation.setFacebookId(object.getString("id"));
            // The picture URL is built rather than read. For a graph URL G and id 123 it becomes
            // G/123/picture?width=600&height=600.
            playerInformation.setProfilePictureUrl(String.format("%s/%s/picture?width=600&height=600", FacebookConstant.getGraphUrl(), playerInformation.getFacebookId()));
            if (object.has("birthday")) {
                playerInformation.setBirthdate(object.getString("birthday"));
            }

            String genderAsString = null;
            if (object.has("gender")) {
                genderAsString = object.getString("gender");
            }
            // Only the exact strings "male" and "female" map to a gender. Any other value, or a
            // missing key, becomes UNDEFINED.
            if (genderAsString != null && genderAsString.equals("male")) {
                playerInformation.setGender(Gender.MALE);
            } else if (genderAsString != null && genderAsString.equals("female")) {
                playerInformation.setGender(Gender.FEMALE);
            } else {
                playerInformation.setGender(Gender.UNDEFINED);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return playerInformation;
    }

    /**
     * Only clears the SDK's current access token. Later requests then run without a token until a
     * login succeeds again.
     */
    public void logout() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * isPlayerProperty decides whether each photo also requests its images array, which
     * parseAlbums turns into FacebookPhotoImage lists. Both templates cap the albums, and the
     * photos in each album, at 500. A null argument throws a NullPointerException when it is
     * unboxed.
     */
    public void fetchAlbums(Boolean isPlayerProperty, final FacebookWebServiceDefaultCallback<List<FacebookAlbum>> callback) {

        String requestTemplate = isPlayerProperty ?
                "albums.limit(500).fields(name, count, cover_photo, photos.limit(500).fields(source, icon, images))" :
                "albums.limit(500).fields(name, count, cover_photo, photos.limit(500).fields(source, icon))";
        GraphRequest request = getAlbumRequest(requestTemplate, callback);
        request.executeAsync();
    }

    /**
     * Builds, but does not run, a request for the current user whose fields parameter is the
     * nested template. The caller executes it.
     */
    private GraphRequest getAlbumRequest(String requestTemplate, final FacebookWebServiceDefaultCallback<List<FacebookAlbum>> callback) {
        GraphRequest request = GraphRequest.newMeRequest(
                getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        logger.info("Did get player album information");

                        // Success here needs a response with no Graph error. A failure reports
                        // UNKNOWN, not FACEBOOK_UNKNOWN.
                        if (response != null && response.getError() == null) {
                            List<FacebookAlbum> facebookResponse = parseAlbums(object);
                            callback.onSuccess(facebookResponse);
                        }
                        else {
                            logger.error("Error while getting player information");
                            callback.onError(new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.UNKNOWN));
                        }
                    }

                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", requestTemplate);
        request.setParameters(parameters);
        return request;
    }

    /**
     * Turns the albums JSON into FacebookAlbum objects and skips albums with no photos key. The
     * first JSONException ends parsing: albums finished before it are returned, while the one in
     * progress and all later ones are dropped, and the error is only printed.
     */
    final List<FacebookAlbum> parseAlbums(final JSONObject jsonObject) {
        final ArrayList<FacebookAlbum> albumList = new ArrayList<FacebookAlbum>();
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("albums").getJSONArray("data");
            final int count = jsonArray.length();

            for (int i = 0; i < count; i++) {
                JSONObject album = jsonArray.getJSONObject(i);
                if (album.has("photos")) {
                    FacebookAlbum item = new FacebookAlbum();
                    // Uses the JSON array index. If entry 0 has no photos, it is skipped and no
                    // returned album is marked visible.
                    if (i == 0) {
                        item.setVisible(true);
                    }
                    item.setName(album.getString("name"));
                    item.setId(album.getString("id"));
                    // The count is the photo total the album reports, which can exceed the number
                    // of photos parsed, since the request caps those at 500.
                    item.setPhotoCount(album.getInt("count"));

                    JSONArray array = album.getJSONObject("photos").getJSONArray("data");
                    final int arrayCount = array.length();

                    List<FacebookAlbumPhoto> photos = new ArrayList<>();
                    for (int j = 0; j < arrayCount; j++) {
                        JSONObject photoObj = array.getJSONObject(j);
                        FacebookAlbumPhoto facebookPhoto = new FacebookAlbumPhoto();

                        // Every photo must have both source and id. If either is missing, parsing
                        // of all albums stops at this point.
                        facebookPhoto.setLink(photoObj.getString("source"));
                        facebookPhoto.setId(photoObj.getString("id"));

                        // The images array is present only when fetchAlbums asked for it, so
                        // otherwise the photo keeps no image list.
                        if (photoObj.has("images")) {
                            JSONArray images = photoObj.getJSONArray("images");
                            List<FacebookPhotoImage> imageList = new ArrayList<>();
                            int size = images.length();
                            for (int index = 0; index < size; index++) {
                                JSONObject imageObj = images.getJSONObject(index);

                                FacebookPhotoImage image = new FacebookPhotoImage();
                                image.setWidth(imageObj.getInt("width"));
                                image.setHeight(imageObj.getInt("height"));
                                image.setUrl(imageObj.getString("source"));

                                imageList.add(image);
                            }
                            facebookPhoto.setImages(imageList);
                        }

                        // The album's cover is the photo whose id the album names, if one matches.
                        if (photoObj.getString("id").equals(album.getString("cover_photo"))) {
                            // The album's coverUrl and the photo's cover flag come from the same
                            // match. An album whose cover photo is not among the parsed photos
                            // gets no coverUrl.
                            item.setCoverUrl(facebookPhoto.getLink());
                            facebookPhoto.setCover(true);
                        }
                        photos.add(facebookPhoto);
                    }
                    item.setPhotos(photos);

                    albumList.add(item);
                }
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return albumList;
    }

    /**
     * Returns the token string, or null when the SDK has no current token.
     */
    public String getAccessToken() {
        return AccessToken.getCurrentAccessToken() != null ? AccessToken
                .getCurrentAccessToken().getToken() : null;
    }

    /**
     * Returns the SDK's token object itself, which may be null. The Graph requests above are built
     * with it.
     */
    public AccessToken getCurrentAccessToken() {
        return AccessToken
                .getCurrentAccessToken();
    }

    /**
     * Must be called from the hosting Activity's onActivityResult, so the CallbackManager can
     * deliver login results to the callback that login registered.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
