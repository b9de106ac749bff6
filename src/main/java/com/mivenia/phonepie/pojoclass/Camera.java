/*
 * Holds one main-camera row of a product's specs as five strings, set by the constructor and read
 * or changed through plain getters and setters.
 */
package com.mivenia.phonepie.pojoclass;

public class Camera {
    private String id;
    private String camera;
    private String special_features;
    private String video;
    private String Field5;

    public Camera(String id, String camera, String special_features, String video, String extra) {
        this.id = id;
        this.camera = camera;
        this.special_features = special_features;
        this.video = video;
        // The constructor's last argument, extra, is kept as Field5 and read back with getField5.
        this.Field5 = extra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getSpecial_features() {
        return special_features;
    }

    public void setSpecial_features(String special_features) {
        this.special_features = special_features;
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
