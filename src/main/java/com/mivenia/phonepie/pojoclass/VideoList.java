package com.mivenia.phonepie.pojoclass;

/**
 * One YouTube video: its title and its video id.
 */
public class VideoList {
    private String title;
    private String videoId;

    public VideoList(String title, String videoId) {
        this.title = title;
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
