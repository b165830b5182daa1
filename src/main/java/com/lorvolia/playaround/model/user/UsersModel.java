/*
 * Base class for a list of users of one type. The list is package-visible, so subclasses edit it
 * directly. Mutators call the abstract usersDidChange after a change so subclasses can post
 * events; add with notify false and reset skip that call. Lookups by id are linear scans on getId.
 */
package com.lorvolia.playaround.model.user;

import com.lorvolia.playaround.model.user.vo.User;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class UsersModel<T extends User> {

    @Inject
    Bus bus;

    List<T> users = new ArrayList<>();

    UsersModel() {
    }

    public List<T> getUsers() {
        return users;
    }

    /**
     * Keeps the caller's list itself as the backing list, so later edits through either reference
     * are shared, then notifies.
     */
    public void setUsers(List<T> users) {
        this.users = users;
        usersDidChange();
    }

    public T getUser(long id) {
        T user = null;
        for (T u : users) {
            if (u.getId() == id) {
                user = u;
                break;
            }
        }
        return user;
    }

    /**
     * Passing false appends without notifying, which lets batch callers post once themselves.
     */
    void add(T user, Boolean notify) {
        users.add(user);
        if (notify) {
            usersDidChange();
        }
    }

    public void add(T user) {
        add(user, true);
    }

    /**
     * A null or empty input changes nothing and sends no notification.
     */
    public void add(List<T> users) {
        if (users != null && users.size() > 0) {
            this.users.addAll(users);
            usersDidChange();
        }
    }

    /**
     * Matches with equals. A user that is not present causes no change and no notification.
     */
    public void remove(T user) {
        if (users != null && users.contains(user)) {
            users.remove(user);
            usersDidChange();
        }
    }

    public Boolean has(T user) {
        return users.contains(user);
    }

    public Boolean has(long id) {
        Boolean has = false;
        for (T user : users) {
            if (user.getId() == id) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * Clears the list without calling usersDidChange.
     */
    void reset() {
        users.clear();
    }

    public void removeAll() {
        users.clear();
        usersDidChange();
    }

    public int size() {
        return users.size();
    }

    /**
     * An unknown id makes getUser return null, which matches nothing, so nothing is removed.
     */
    public void remove(Long id) {
        remove(getUser(id));
    }

    protected abstract void usersDidChange();
}
