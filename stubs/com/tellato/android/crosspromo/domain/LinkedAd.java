package com.tellato.android.crosspromo.domain;

/**
 * Stand-in for the cross-promotion library's ad, which is not served here: an app and the link
 * that opens it.
 */
public class LinkedAd {

    private final String title;
    private final String link;

    public LinkedAd(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String toString() {
        return title;
    }
}
