/*
 * Tags each message of a Friend, including its last message, with which side sent it, then hands
 * off to the user-level photo processing on the same object. Because it runs through
 * SinglePassProcessor, each Friend instance is tagged once even if gson-fire calls back again.
 */
package com.lorvolia.playaround.dependencyInjection.postProcessor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.user.enumeration.Sender;
import com.lorvolia.playaround.model.user.vo.Friend;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FriendPostProcessor extends UserPostProcessor<Friend> {

	private static final Logger logger = LoggerFactory.getLogger(FriendPostProcessor.class);

	@Override
	public void process(Friend object, JsonElement readElement, Gson gson) {

		for (Message message : object.getMessages()) {
			assignSender(message, object);
		}
		assignSender(object.getLastMessage(), object);

		// Sender tagging comes first, then the inherited photo URL rewriting and sorting run on
		// the same Friend.
		super.process(object, readElement, gson);
	}

	/**
	 * Compares the message's sender id with the friend's own id, e.g. friend id 7 with sender id 7
	 * gives PLAYED, while sender id 3 gives PLAYER.
	 */
	private void assignSender(Message message, Friend object) {
		if (message.getSenderId() == object.getId()) {
			message.setSender(Sender.PLAYED);
		} else {
			message.setSender(Sender.PLAYER);
		}
	}
}
