package com.lorvolia.playaround.model.user.vo;

import com.lorvolia.playaround.model.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact of the player: a user with the conversation held with them.
 */
public class Friend extends User {

	private Message lastMessage;
	/**
	 * Starts empty; setMessages may replace it, even with null. lastMessage is set on its own and
	 * is not derived from this list.
	 */
	private List<Message> messages = new ArrayList<>();

	public Message getLastMessage() {
		return lastMessage;
	}

	public void setLastMessage(Message aLastMessage) {
		lastMessage = aLastMessage;
	}

	public List<Message> getMessages() {
		return messages;
	}

	public void setMessages(List<Message> aMessages) {
		messages = aMessages;
	}
}
