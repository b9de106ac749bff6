/*
 * Holds one selfie-camera row of a product's specs as five strings, with getters and setters for
 * every field except id.
 */
package com.mivenia.phonepie.pojoclass;

public class SelfiCamera {
    /**
     * id is set only by the constructor; with no getter or setter it cannot be read or changed
     * from outside.
     */
    private String id;
    private String camera;
    private String special_feature;
    private String video;
    private String Field5;

    public SelfiCamera(String id, String camera, String special_feature, String video, String extra) {
        this.id = id;
        this.camera = camera;
        this.special_feature = special_feature;
        this.video = video;
        this.Field5 = extra;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getSpecial_feature() {
        return special_feature;
    }

    public void setSpecial_feature(String special_feature) {
        this.special_feature = special_feature;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getField5() {
        return Field5;
    }

    public void setField5(String extra) {
        this.Field5 = extra;
    }
}
