/*
 * Preloads remote images into Picasso's cache when a PreloadImagesEvent arrives on the Otto bus.
 * Events flagged for preloading append their URLs to pendingUrls, which are then fetched one at a
 * time. preloadNext starts a fetch for the head of the queue, and the fetch's callback removes
 * that head and calls preloadNext again until the queue is empty. Other events fetch every URL at
 * once, or a single URL given as the label, with no queueing. setContext must be called before any
 * event arrives, because every fetch goes through Picasso.with(context).
 */
package com.lorvolia.playaround.controller;

import android.content.Context;

import com.lorvolia.playaround.event.media.PreloadImagesEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class MediaController {

    static final Logger logger = LoggerFactory.getLogger(MediaController.class);

    /**
     * Queue of URLs waiting to be fetched; index 0 is the fetch in flight while preloading is
     * true.
     */
    final ArrayList<String> pendingUrls;
    /**
     * URLs whose queued fetch succeeded; only the queued path adds to it, so it is what stops a
     * URL from being fetched twice.
     */
    final ArrayList<String> preloadedUrls;
    private final Bus bus;
    /**
     * True while a preloadNext chain is running, so a new batch only appends to the queue instead
     * of starting a second chain.
     */
    private boolean preloading;
    private Context context;

    @Inject
    public MediaController(Bus bus) {
        this.bus = bus;
        register();
        pendingUrls = new ArrayList<>();
        preloadedUrls = new ArrayList<>();
    }

    private void register() {
        bus.register(this);
    }

    @Subscribe
    public void preloadImages(PreloadImagesEvent event) {
        // With a URL list, the preload flag chooses between the sequential queue and firing every
        // fetch at once; without a list, the label is treated as a single URL.
        if (event.getImageUrls() != null) {
            if(event.getPreload()) {
                queueImages(event.getImageUrls());
            } else {
                for (String url : event.getImageUrls()) {
                    if (!preloadedUrls.contains(url)) {
                        preloadImage(url);
                    }
                }
            }
        } else if (event.getLabel() != null && !preloadedUrls.contains(event.getLabel())) {
            preloadImage(event.getLabel());
        }
    }

    /**
     * Direct fetches are not recorded in preloadedUrls, so repeating the same event fetches the
     * same URLs again.
     */
    private void preloadImage(final String url) {
        if (context == null) {
            throw new AssertionError("Context cannot be null, set its value on MediaController before trying to preload images");
        }
        logger.info("Preloading image : " + url);
        if (!preloadedUrls.contains(url)) {
            Picasso.with(context)
                    .load(url)
                    .fetch();
        }
    }

    private void queueImages(List<String> urls) {
        for (final String url : urls) {
            if (!preloadedUrls.contains(url)) {
                pendingUrls.add(url);
            }
        }
        // Example: with preloadedUrls [a] and urls [a, b], only b is queued; if no chain is
        // running, preloadNext fetches b, and on success b moves to preloadedUrls and the chain
        // ends with preloading false.
        if (!preloading && pendingUrls.size() > 0) {
            preloading = true;
            preloadNext();
        }
    }

    final void preloadNext() {
        if (pendingUrls.size() > 0) {
            logger.info("Preloading media URLs");
            final String url = pendingUrls.get(0);
            if (!preloadedUrls.contains(url)) {
                Picasso.with(context)
                        .load(url)
                        .fetch(new Callback() {
                            @Override
                            public void onSuccess() {
                                logger.debug("Media URLs preloaded, %d remaining", pendingUrls.size());
                                if (pendingUrls.size() > 0) {
                                    String url = pendingUrls.remove(0);
                                    if (url != null)
                                        preloadedUrls.add(url);
                                }
                                preloadNext();
                            }

                            @Override
                            public void onError() {
                                logger.warn("Error while preloading image ", url);
                                if (pendingUrls.size() > 0) {
                                    pendingUrls.remove(0);
                                }
                                preloadNext();
                            }
                        });
            } else {
                if (pendingUrls.size() > 0) {
                    pendingUrls.remove(0);
                }
                preloadNext();
            }
        } else {
            logger.info("All media URLs preloaded");
            preloading = false;
        }
    }

    /**
     * Must be set before the first event, or the direct path throws AssertionError.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
