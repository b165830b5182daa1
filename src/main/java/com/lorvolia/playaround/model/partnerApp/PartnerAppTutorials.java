/*
 * Read-only holder of one TutorialItem list; nothing in this class assigns it.
 */
package com.lorvolia.playaround.model.partnerApp;

import com.lorvolia.playaround.model.tutorial.TutorialItem;

import java.util.List;

public class PartnerAppTutorials {

    private List<TutorialItem> startGameWithSingle;

    public List<TutorialItem> getStartGameWithSingle() {
        return startGameWithSingle;
    }
}
