/*
 * Holds one connectivity row in the table's column order. id and product_id are stored but have no
 * getter, so readers get only the four feature strings.
 */
package com.mivenia.phonepie.pojoclass;

/**
 * One connectivity spec row; every value is kept as a string.
 */
public class Connectivity {
    private String id;
    private String network;
    private String wifi;
    private String usb;
    private String radio;
    private String product_id;

    /**
     * Arguments follow the connectivity columns: id, network, wifi, usb, radio, product_id.
     */
    public Connectivity(String id, String network, String wifi, String usb, String radio, String product_id) {
        this.id = id;
        this.network = network;
        this.wifi = wifi;
        this.usb = usb;
        this.radio = radio;
        this.product_id = product_id;
    }

    public String getNetwork() {
        return network;
    }

    public String getWifi() {
        return wifi;
    }

    public String getUsb() {
        return usb;
    }

    public String getRadio() {
        return radio;
    }
}
