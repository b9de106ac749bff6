package com.mivenia.phonepie.pojoclass;

/**
 * One banner row; the name is the image's asset path and image_link the page a tap opens.
 */
public class Advirtise {
    private String id;
    private String name;
    private String image_link;

    public Advirtise(String id, String name, String image_link) {
        this.id = id;
        this.name = name;
        this.image_link = image_link;
    }

    public String getName() {
        return name;
    }

    public String getImage_link() {
        return image_link;
    }
}
