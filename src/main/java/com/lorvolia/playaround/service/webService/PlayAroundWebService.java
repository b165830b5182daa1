/*
 * Declares the operations the app performs against its remote server: registration and login from
 * Facebook data, player profile, location and photo changes, friends, messages, timeline,
 * notifications, partner apps and blocking or reporting users. Every method returns void and
 * reports its outcome through a callback. PlayAroundWebServiceCallbackDefault delivers a result
 * through onSuccess(T), PlayAroundWebServiceCallbackEmpty only signals completion, and both report
 * failures through onError with a PlayAroundWebServiceError. A delegate set through setDelegate
 * receives the no-network and bad-credentials events declared in PlayAroundWebServiceDelegate.
 */
package com.lorvolia.playaround.service.webService;

import android.location.Location;

import com.lorvolia.playaround.model.externalParameter.vo.ExternalParameter;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.remoteNotification.vo.RemoteNotification;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.model.user.enumeration.PlayerUpdates;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.service.facebook.vo.FacebookPlayerInformation;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackEmpty;
import com.lorvolia.playaround.service.webService.vo.MessageToSend;

import java.util.List;

public interface PlayAroundWebService {

    /**
     * Takes the object that receives the no-network and bad-credentials events declared in
     * PlayAroundWebServiceDelegate.
     */
    public void setDelegate(PlayAroundWebServiceDelegate delegate);

    public void isPlayerRegistered(String facebookId, PlayAroundWebServiceCallbackDefault<Boolean> callback);

    /**
     * Login combines the Facebook profile data, the Facebook access token and the device token; on
     * success the callback receives a Player.
     */
    public void login(FacebookPlayerInformation facebookPlayerInformation, String facebookAccessToken, String deviceToken, PlayAroundWebServiceCallbackDefault<Player> callback);

    public void updatePlayer(Player currentPlayer, List<PlayerUpdates> playerUpdates, PlayAroundWebServiceCallbackEmpty callback);

    public void deleteAccount(Player currentPlayer, PlayAroundWebServiceCallbackEmpty callback);

    public void updatePlayerLocation(Player currentPlayer, Location currentLocation, PlayAroundWebServiceCallbackEmpty callback);

    public void getExternalParameter(PlayAroundWebServiceCallbackDefault<ExternalParameter> callback);

    public void blockUser(Player currentPlayer, User userToBlock, PlayAroundWebServiceCallbackEmpty callback);

    public void reportUser(Player currentPlayer, User reportedUser, PlayAroundWebServiceCallbackEmpty callback);

    public void getTimeline(Player currentPlayer, PlayAroundWebServiceCallbackDefault<List<TimelineEvent>> callback);

    public void getPartnerApps(PlayAroundWebServiceCallbackDefault<List<PartnerApp>> callback);

    public void getFriends(Player currentPlayer, PlayAroundWebServiceCallbackDefault<List<Friend>> callback);

    public void getFriendNewMessages(Friend fromFriend, PlayAroundWebServiceCallbackDefault<List<Message>> callback);

    /**
     * On success the callback receives a Long value rather than the sent message itself.
     */
    public void sendMessage(MessageToSend messageToSend, Friend fromFriend, PlayAroundWebServiceCallbackDefault<Long> callback);

    public void getRemoteNotifications(Player currentPlayer, PlayAroundWebServiceCallbackDefault<List<RemoteNotification>> callback);

    public void logout(PlayAroundWebServiceCallbackEmpty callback);

    public void likeUser(User likedUser, PlayAroundWebServiceCallbackEmpty callback);

    public void getUser(long userId, PlayAroundWebServiceCallbackDefault<User> callback);

    /**
     * Photo identifiers here are boxed Integer values, unlike the primitive long user id taken by
     * getUser.
     */
    public void addPlayerPhoto (Player player, FacebookAlbumPhoto facebookAlbumPhoto, Integer facebookId, PlayAroundWebServiceCallbackDefault<Photos> callback);

    public void deletePlayerPhoto (Player player, Integer photoId, PlayAroundWebServiceCallbackEmpty callback);

}
