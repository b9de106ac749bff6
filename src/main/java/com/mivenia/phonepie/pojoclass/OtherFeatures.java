/*
 * Holds one row of a product's other features (sensors and battery charging) as four strings, with
 * plain getters and setters.
 */
package com.mivenia.phonepie.pojoclass;

public class OtherFeatures {
    private String id;
    private String sensors;
    private String battery_charging;
    private String Field4;

    public OtherFeatures(String id, String sensors, String battery_charging, String extra) {
        this.id = id;
        this.sensors = sensors;
        this.battery_charging = battery_charging;
        // The last constructor argument, extra, is stored as Field4 and read back with getField4.
        this.Field4 = extra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSensors() {
        return sensors;
    }

    public void setSensors(String sensors) {
        this.sensors = sensors;
    }

    public String getBattery_charging() {
        return battery_charging;
    }

    public void setBattery_charging(String battery_charging) {
        this.battery_charging = battery_charging;
    }

    public String getField4() {
        return Field4;
    }

    public void setField4(String extra) {
        this.Field4 = extra;
    }
}
