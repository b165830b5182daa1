/*
 * Data holder for a partner game, exposed through getters.
 */
package com.lorvolia.playaround.model.partnerApp;

import com.lorvolia.playaround.model.user.vo.User;

import java.util.ArrayList;
import java.util.List;

/**
 * A partner game; its id is derived from the package name by PartnerAppPostProcessor.
 */
public class PartnerApp {

    private long id;
    private String name;
    private String packageName;
    private String icon;
    private String bannerImage;
    /**
     * Starts as an empty list, so a new instance returns an empty list rather than null.
     */
    private List<User> users = new ArrayList<>();
    private PartnerAppTutorials tutorials;

    public long getId() {
        return id;
    }

    /**
     * The only setter in the class; the other fields are only read here.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIcon() {
        return icon;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public List<User> getUsers() {
        return users;
    }

    public PartnerAppTutorials getTutorials() {
        return tutorials;
    }
}
