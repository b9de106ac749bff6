/*
 * Serves as one row type for product_list and several spec tables. Each constructor sets only the
 * fields of its own row shape and leaves the rest null, so a reader must know which constructor
 * built an object before trusting a getter. All parameters are String, so Java tells the overloads
 * apart only by count. That is why each constructor takes a different number of values: 16, 12, 7,
 * 6, 5, 4, 3 or 2.
 */
package com.mivenia.phonepie.pojoclass;

/**
 * A product row or one spec row, all values kept as strings. DatabaseAdapter picks the constructor by
 * argument count; the getters of fields a constructor does not set return null.
 */
public class IDName {
    /**
     * The fields cover every row shape. None has a setter, so an object's values are fixed once it
     * is built.
     */
    private String id;
    private String product_name;
    private String display;
    private String camera;
    private String ram;
    private String storage;
    private String processor;
    private String battery;
    private String price;
    private String status;
    private String product_image;
    private String image_link;
    private String category_id;
    private String offer_id;
    private String offer_price;
    private String low_price;
    private String product_id;
    private String type;
    private String capacity;
    private String jack;
    private String loudspeaker;
    private String protection;
    private String size;
    private String resulation;
    private String dimension;
    private String weight;
    private String sensor;
    private String sim;
    private String colors;
    private String internal;
    private String card_slot;

    /**
     * Takes the product_list columns in table order.
     */
    public IDName(String id, String product_name, String display, String camera, String ram, String storage, String processor, String battery, String price, String status, String product_image, String image_link, String category_id, String offer_id, String offer_price, String low_price) {
        this.id = id;
        this.product_name = product_name;
        this.display = display;
        this.camera = camera;
        this.ram = ram;
        this.storage = storage;
        this.processor = processor;
        this.battery = battery;
        this.price = price;
        this.status = status;
        this.product_image = product_image;
        this.image_link = image_link;
        this.category_id = category_id;
        this.offer_id = offer_id;
        this.offer_price = offer_price;
        this.low_price = low_price;
    }

    public IDName(String id, String product_name, String display, String camera, String ram, String storage, String processor, String battery, String price, String status, String product_image, String category_id) {
        // The short product form: image_link, offer_id, offer_price and low_price stay null.
        this(id, product_name, display, camera, ram, storage, processor, battery, price, status, product_image, null, category_id, null, null, null);
    }

    /**
     * product_id comes second here, before dimension, while the physical_specification table puts
     * it last. A caller reading by column must reorder.
     */
    public IDName(String id, String product_id, String dimension, String weight, String sensor, String sim, String colors) {
        this.id = id;
        this.product_id = product_id;
        this.dimension = dimension;
        this.weight = weight;
        this.sensor = sensor;
        this.sim = sim;
        this.colors = colors;
    }

    /**
     * Parameter order is type, product_id, protection, which differs from the display_features
     * column order of protection, type, size, resulation, product_id.
     */
    public IDName(String id, String type, String product_id, String protection, String size, String resulation) {
        this.id = id;
        this.type = type;
        this.product_id = product_id;
        this.protection = protection;
        this.size = size;
        this.resulation = resulation;
    }

    /**
     * ram comes before product_id and internal, unlike the storage table's order of internal, ram,
     * card_slot, product_id.
     */
    public IDName(String id, String ram, String product_id, String internal, String card_slot) {
        this.id = id;
        this.ram = ram;
        this.product_id = product_id;
        this.internal = internal;
        this.card_slot = card_slot;
    }

    /**
     * Same order as the battery table's columns.
     */
    public IDName(String id, String type, String capacity, String product_id) {
        this.id = id;
        this.type = type;
        this.capacity = capacity;
        this.product_id = product_id;
    }

    /**
     * Sets only jack and loudspeaker besides id; product_id stays null.
     */
    public IDName(String id, String jack, String loudspeaker) {
        this.id = id;
        this.jack = jack;
        this.loudspeaker = loudspeaker;
    }

    /**
     * Also used for plain id-and-name rows: the tests read an area's name back through
     * getProduct_name.
     */
    public IDName(String id, String product_name) {
        this.id = id;
        this.product_name = product_name;
    }

    public String getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getDisplay() {
        return display;
    }

    public String getCamera() {
        return camera;
    }

    public String getRam() {
        // Set by both the product constructors and the storage constructor.
        return ram;
    }

    public String getStorage() {
        return storage;
    }

    public String getProcessor() {
        return processor;
    }

    public String getBattery() {
        return battery;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public String getLow_price() {
        return low_price;
    }

    public String getType() {
        // Set by the display constructor and by the battery constructor, so its meaning depends on
        // which one built the object.
        return type;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getJack() {
        return jack;
    }

    public String getLoudspeaker() {
        return loudspeaker;
    }

    public String getProtection() {
        return protection;
    }

    public String getSize() {
        return size;
    }

    public String getResulation() {
        return resulation;
    }

    public String getDimension() {
        return dimension;
    }

    public String getWeight() {
        return weight;
    }

    public String getSensor() {
        return sensor;
    }

    public String getSim() {
        return sim;
    }

    public String getColors() {
        return colors;
    }

    public String getInternal() {
        return internal;
    }

    public String getCard_slot() {
        return card_slot;
    }
}
