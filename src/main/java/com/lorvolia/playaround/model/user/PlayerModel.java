/*
 * Singleton that holds the signed-in player and their album list, with photo and inventory helpers
 * that edit the player's lists in place. Inventory changes post PlayerInventoryDidChangeEvent on
 * the injected bus, while photo changes post nothing. reset swaps in a fresh Player and an empty
 * album list without posting events.
 */
package com.lorvolia.playaround.model.user;

import com.lorvolia.playaround.event.user.player.PlayerInventoryDidChangeEvent;
import com.lorvolia.playaround.model.user.enumeration.InventoryItemType;
import com.lorvolia.playaround.model.user.vo.InventoryItem;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class PlayerModel {

    private static final Logger logger = LoggerFactory.getLogger(PlayerModel.class);

    @Inject
    public Bus bus;

    @Inject
    public Tracker tracker;

    /**
     * Starts as a blank Player so getters work before login; isLoggedIn treats its id of 0 as
     * signed out.
     */
    private Player player = new Player();

    private List<FacebookAlbum> facebookAlbums = new ArrayList<>();

    @Inject
    public PlayerModel() {
    }

    public List<FacebookAlbum> getFacebookAlbums() {
        return facebookAlbums;
    }

    public void setFacebookAlbums(List<FacebookAlbum> facebookAlbums) {
        this.facebookAlbums = facebookAlbums;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void checkIfClientDataShouldBeUpdated() {
    }

    /**
     * Collects the matches first and then calls removeAll, so the list is never changed while
     * being iterated. For example, with photos at 0,1,2, setting a new photo at 1 removes the old
     * one, appends the new one and re-sorts to 0,1,2.
     */
    public void setPhotoAtPosition(Photos photo, int position) {
        List<Photos> photosAtPosition = new ArrayList<>();
        for (Photos existingPhoto : getPlayer().getPhotos()) {
            if (existingPhoto.getPosition() == position) {
                photosAtPosition.add(existingPhoto);
            }
        }
        getPlayer().getPhotos().removeAll(photosAtPosition);
        getPlayer().getPhotos().add(photo);
        sortPhotos();
    }

    private void sortPhotos() {
        // Sorts the player's own list in place, with the lowest position first.
        Collections.sort(player.getPhotos(), new PhotoPositionComparator());
    }

    /**
     * Returns true only when both locales are exactly "fr_FR". Any other pair of equal locales,
     * such as "en_US" on both sides, or a null on either side, gives false.
     */
    public Boolean hasSameLocaleCountryCode(User user) {
        Boolean sameCountryCode = false;
        if (user.getLocale() != null && player.getLocale() != null) {
            if (player.getLocale().equals("fr_FR") &&
                    player.getLocale().equals(user.getLocale())) {
                sameCountryCode = true;
            }
        }
        return sameCountryCode;
    }

    /**
     * Has a side effect: an entry found with a count of zero or less is removed, which posts an
     * event, and false is returned. A missing type returns false with no event.
     */
    public Boolean hasInventoryItemOfType(InventoryItemType itemType) {
        Boolean hasInventoryItemOfType = false;
        InventoryItem item = getInventoryItem(itemType);

        if (item != null) {
            if (item.getCount() > 0) {
                hasInventoryItemOfType = true;
            } else {
                removeInventoryItem(itemType);
            }
        }

        return hasInventoryItemOfType;
    }

    public void addInventoryItem(InventoryItemType itemType) {
        addInventoryItem(itemType, 1);
    }

    /**
     * Keeps one entry per type: an existing entry's count grows (2 plus 1 gives 3), otherwise a
     * new entry is created. An event is posted in both cases.
     */
    void addInventoryItem(InventoryItemType itemType, int count) {
        InventoryItem item = getInventoryItem(itemType);
        if (item != null) {
            item.setCount(item.getCount() + count);
        } else {
            player.getInventory().add(new InventoryItem(itemType, count));
        }

        bus.post(new PlayerInventoryDidChangeEvent(player.getInventory()));
    }

    /**
     * Decrements by one. An entry at zero stays in the list until hasInventoryItemOfType prunes
     * it. A missing type is only logged, with no event.
     */
    public void useInventoryItem(InventoryItemType itemType) {
        InventoryItem item = getInventoryItem(itemType);
        if (item != null) {
            item.setCount(item.getCount() - 1);
            bus.post(new PlayerInventoryDidChangeEvent(player.getInventory()));
        } else {
            logger.error("Unable to remove inventory item");
        }
    }

    void removeInventoryItem(InventoryItemType itemType) {
        InventoryItem item = getInventoryItem(itemType);

        if (item != null) {
            player.getInventory().remove(item);
            bus.post(new PlayerInventoryDidChangeEvent(player.getInventory()));
        } else {
            logger.error("Unable to remove inventory item");
        }
    }

    /**
     * Returns the first entry of the given type, matched by enum identity, or null.
     */
    InventoryItem getInventoryItem(InventoryItemType itemType) {
        InventoryItem item = null;
        for (InventoryItem inventoryItem : player.getInventory()) {
            if (inventoryItem.getType() == itemType) {
                item = inventoryItem;
                break;
            }
        }

        return item;
    }

    /**
     * False when there is no player or the id is still the default 0.
     */
    public Boolean isLoggedIn() {
        return player != null && player.getId() != 0;
    }

    public void reset() {
        player = new Player();
        facebookAlbums = new ArrayList<>();
    }
}
