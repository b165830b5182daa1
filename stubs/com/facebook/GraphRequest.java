// Stand-in for the Facebook SDK's Graph API requests about the signed-in user ("me"): the answers
// come from the test account. Photo sources that are paths are served by the PlayAround server
// stand-in, at the "playaround.webService.url" setting.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread, as the SDK does. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject account = FacebookTestAccount.get();
                if (accessToken == null || !accessToken.getToken().equals(account.optString("token"))) {
                    callback.onCompleted(null, new GraphResponse(new FacebookException("Invalid access token")));
                    return;
                }
                try {
                    callback.onCompleted(answer(account, parameters.getString("fields", "")), new GraphResponse(null));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private static JSONObject answer(JSONObject account, String fields) throws JSONException {
        if (!fields.startsWith("albums")) {
            // Any fields list not starting with albums gets the whole me object, whatever fields
            // it names, whereas the Graph API returns only the fields asked for; the copy keeps
            // callers from changing the account.
            return new JSONObject(account.getJSONObject("me").toString());
        }
        // Only the word images is looked for; nested field syntax and limits are not parsed, and
        // all albums and photos come back in one page with no paging cursors.
        boolean withImages = fields.contains("images");
        JSONArray albums = new JSONArray();
        JSONArray accountAlbums = account.getJSONArray("albums");
        for (int i = 0; i < accountAlbums.length(); i++) {
            JSONObject accountAlbum = accountAlbums.getJSONObject(i);
            JSONArray photos = new JSONArray();
            JSONArray accountPhotos = accountAlbum.getJSONArray("photos");
            for (int j = 0; j < accountPhotos.length(); j++) {
                JSONObject accountPhoto = accountPhotos.getJSONObject(j);
                JSONObject photo = new JSONObject().put("id", accountPhoto.getString("id"))
                        .put("source", url(accountPhoto.getString("source")));
                if (withImages) {
                    photo.put("images", new JSONArray().put(new JSONObject().put("width", accountPhoto.getInt("width"))
                            .put("height", accountPhoto.getInt("height")).put("source", url(accountPhoto.getString("source")))));
                }
                photos.put(photo);
            }
            albums.put(new JSONObject().put("id", accountAlbum.getString("id")).put("name", accountAlbum.getString("name"))
                    .put("count", photos.length()).put("cover_photo", accountAlbum.getString("cover_photo"))
                    .put("photos", new JSONObject().put("data", photos)));
        }
        return new JSONObject().put("albums", new JSONObject().put("data", albums));
    }

    private static String url(String source) {
        return source.startsWith("/") ? System.getProperty("playaround.webService.url", "http://localhost:8754") + source : source;
    }
}
