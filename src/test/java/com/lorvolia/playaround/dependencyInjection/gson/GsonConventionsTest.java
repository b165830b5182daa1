/*
 * Plain JUnit tests, needing no Android runtime, of the Gson instance that PlayAroundModule builds
 * with BooleanAsIntAdapter. They check how JSON from the server becomes model objects: the
 * concrete Message subclass is chosen by the type field, and post-processing finishes photo URLs
 * and partner app ids after parsing.
 */
package com.lorvolia.playaround.dependencyInjection.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvolia.playaround.dependencyInjection.PlayAroundModule;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.message.TextMessage;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.user.vo.Friend;

import org.junit.Test;

import java.util.List;

/** The server's JSON conventions, read and written with the app's own Gson. */
public class GsonConventionsTest {

    /**
     * JUnit creates a fresh instance for each test, so each test gets its own Gson.
     */
    private final Gson gson = new PlayAroundModule(null).getGson(new BooleanAsIntAdapter());

    @Test
    public void messagesAreReadByTheirType() {
        List<Message> messages = gson.fromJson("[{\"type\":\"message\",\"text\":\"hi\",\"from\":3},{\"type\":\"contact\",\"from\":3}]",
                new TypeToken<List<Message>>() {}.getType());
        assertEquals("hi", ((TextMessage) messages.get(0)).getText());
        assertEquals(3, messages.get(0).getSenderId());
        // The 'contact' type maps to a Message that is not a TextMessage.
        assertFalse(messages.get(1) instanceof TextMessage);
    }

    @Test
    public void postProcessorsCompletePhotosAndPartnerIds() {
        Friend friend = gson.fromJson("{\"id\":9,\"photo_host\":\"http://h/\",\"profile_photo_url\":\"http://h/p\","
                + "\"photos\":[{\"large\":\"b.png\",\"position\":2},{\"large\":\"a.png\",\"position\":0}]}", Friend.class);
        assertEquals("http://h/a.png", friend.getPhotos().get(0).getLarge());
        // The small profile photo is profile_photo_url with '?size=small' appended.
        assertEquals("http://h/p?size=small", friend.getProfilePhoto().getSmall());

        PartnerApp app = gson.fromJson("{\"package_name\":\"com.example.game\"}", PartnerApp.class);
        // A partner app's id is the hashCode of its package name, so the same package always
        // yields the same id.
        assertEquals("com.example.game".hashCode(), app.getId());
    }
}
