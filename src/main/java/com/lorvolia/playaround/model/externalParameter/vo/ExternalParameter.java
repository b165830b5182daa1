package com.lorvolia.playaround.model.externalParameter.vo;

/**
 * Parameters the server sends with its constants; an empty version sets no constraint.
 */
public class ExternalParameter {

    /**
     * Starts empty, so a version the server leaves out sets no constraint.
     */
    private String minimumVersion = "";
    private String criticalVersion = "";

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public String getCriticalVersion() {
        return criticalVersion;
    }
}
