package com.mivenia.phonepie;

/**
 * One review post from the feed: title, HTML content, date and the header image url.
 */
public class News {
    private String title;
    private String short_content;
    private String date;
    private String image_link;

    public News(String title, String short_content, String date, String image_link) {
        this.title = title;
        this.short_content = short_content;
        this.date = date;
        this.image_link = image_link;
    }

    public String getTitle() {
        return title;
    }

    public String getShort_content() {
        return short_content;
    }

    public String getDate() {
        return date;
    }

    public String getImage_link() {
        return image_link;
    }
}
