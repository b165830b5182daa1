/*
 * Keeps one process-wide Pusher client and presence channel in static fields. connectInBackground,
 * on a new thread, builds the client through connect if none exists, connects, subscribes to the
 * user's presence channel and binds the caller's listener to its notifications events.
 * disconnectInBackground unbinds that listener, disconnects and clears both fields, so the next
 * connect builds a fresh client and subscription.
 */
package com.renratro.privee;

import com.lorvolia.playaround.constant.PlayAroundConstant;
import com.lorvolia.playaround.constant.PusherConstant;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.channel.PresenceChannel;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import java.util.HashMap;
import java.util.Locale;

public class RKPusher {

	static PresenceChannel presenceChannel;
	static Pusher pusher;

	static void connect(final String userAgent, final String credentialsAuthToken, final String hostUser) {
		HttpAuthorizer authorizer = new HttpAuthorizer(PusherConstant.getPusherAuthUrl());

		HashMap<String, String> headers = new HashMap<String, String>();

		// The Locale header is language_country, so en and US give en_US; when the country is
		// empty, only the language, such as en, is sent.
		if(Locale.getDefault().getCountry() != null && !Locale.getDefault().getCountry().equals("")) {
			headers.put("Locale", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
		} else {
			headers.put("Locale", Locale.getDefault().getLanguage());
		}

		headers.put("Authorization", "Token token=" + credentialsAuthToken);
		headers.put("User-Agent", userAgent);
		headers.put("Application-Id", PlayAroundConstant.getAppPackage());
		headers.put("PA-Secret-Key", PlayAroundConstant.getAppApiKey());
		headers.put("PA-Host-User", hostUser);

		authorizer.setHeaders(headers);

		PusherOptions po = new PusherOptions();
		po.setWssPort(443);
		// The service's address is a setting; its stand-in on this machine is not encrypted.
		po.setHost(PusherConstant.getPusherHost());
		po.setWsPort(PusherConstant.getPusherPort());
		// With encryption off, the client connects on the plain port from PusherConstant rather
		// than the wss port 443 set above.
		po.setEncrypted(false);
		po.setAuthorizer(authorizer);

		pusher = new Pusher(PusherConstant.getPusherKey(), po);

		// Connection state changes and errors are only printed to standard output; nothing is
		// reported back to the caller.
		pusher.connect(new ConnectionEventListener() {
			@Override
			public void onConnectionStateChange(ConnectionStateChange change) {
				System.out.println("State changed to " + change.getCurrentState() + " from " + change.getPreviousState());
			}

			@Override
			public void onError(String message, String code, Exception e) {
				System.out.println("There was a problem connecting!");
			}
		});
	}

	private static void subscribePresence(final String userId) {
		// Subscribes at most once while a channel is held, so a later call with another userId
		// keeps the first channel; userId 42 yields presence-user_42.
		if(pusher != null && presenceChannel == null) {
			presenceChannel = pusher.subscribePresence("presence-user_"+userId);
		}
	}

	public static void connectInBackground(final String userAgent, final String credentialsAuthToken, final String userId, final String hostUser,
			final ChannelEventListener listen) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if(pusher == null) {
					connect(userAgent, credentialsAuthToken, hostUser);
				}

				// Runs on every call, so a client kept from an earlier call is reconnected before
				// subscribing.
				pusher.connect();
				subscribePresence(userId);

				bindNotifications(listen);
			}	
		}).start();
	}

	public static void disconnectInBackground(final String userId, final ChannelEventListener listen) {
		new Thread(new Runnable() {
			public void run() {
				if(pusher != null) {
					if(presenceChannel != null) {
						presenceChannel.unbind("notifications", listen);
					}

					pusher.disconnect();
				}

				// Cleared even when no client existed, which leaves the next connectInBackground
				// to build a new client and channel.
				presenceChannel = null;
				pusher = null;
			}
		}).start();
	}

	private static void bindNotifications(ChannelEventListener listen) {
		if(presenceChannel != null)
			presenceChannel.bind("notifications", listen);
	}
}
