/*
 * Holds one product_category row as id, name and category_logo in column order, each read back
 * unchanged through its getter.
 */
package com.mivenia.phonepie.pojoclass;

/**
 * One product category with the asset name of its logo.
 */
public class ProductCategory {
    private String id;
    private String name;
    private String category_logo;

    public ProductCategory(String id, String name, String category_logo) {
        this.id = id;
        this.name = name;
        this.category_logo = category_logo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory_logo() {
        return category_logo;
    }
}
