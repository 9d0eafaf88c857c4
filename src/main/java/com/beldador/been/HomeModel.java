/*
 * Holds a title, its publish date as display text and a list of image addresses, set by field name
 * and only read here.
 */
package com.beldador.been;

import java.util.List;

public class HomeModel {
    private String title;
    private String publishDateStr;
    private List<String> imageUrls;

    public String getTitle() {
        return title;
    }

    public String getPublishDateStr() {
        return publishDateStr;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
