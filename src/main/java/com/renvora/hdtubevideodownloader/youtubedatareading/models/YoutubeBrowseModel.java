/*
 * Pairs a category's display name with its key. The home grid's cells show only the name, and both
 * fields read null until set.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.models;

public class YoutubeBrowseModel {
    private String categoryName;
    private String categoryKey;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }
}
