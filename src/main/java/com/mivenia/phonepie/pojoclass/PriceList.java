/*
 * Holds one price entry for a product: the company's name, logo and link, the product id, listed
 * and offer prices and a rank. All of these are plain strings with getters and setters.
 */
package com.mivenia.phonepie.pojoclass;

public class PriceList {
    private String id;
    private String company_name;
    private String company_logo;
    private String company_link;
    private String prodect_id;
    private String prodect_price;
    private String offer_price;
    /**
     * Prices and rank are kept as strings and never parsed here, so comparing them as text would
     * put "10" before "9".
     */
    private String rank_order;
    /**
     * token_code is not a constructor parameter; it stays null until setToken_code is called.
     */
    private String token_code;

    public PriceList(String id, String company_name, String company_logo, String company_link,
                     String prodect_id, String prodect_price, String offer_price, String rank_order) {
        this.id = id;
        this.company_name = company_name;
        this.company_logo = company_logo;
        this.company_link = company_link;
        this.prodect_id = prodect_id;
        this.prodect_price = prodect_price;
        this.offer_price = offer_price;
        this.rank_order = rank_order;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_link() {
        return company_link;
    }

    public void setCompany_link(String company_link) {
        this.company_link = company_link;
    }

    public String getProdect_id() {
        return prodect_id;
    }

    public void setProdect_id(String prodect_id) {
        this.prodect_id = prodect_id;
    }

    public String getProdect_price() {
        return prodect_price;
    }

    public void setProdect_price(String prodect_price) {
        this.prodect_price = prodect_price;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }

    public String getRank_order() {
        return rank_order;
    }

    public void setRank_order(String rank_order) {
        this.rank_order = rank_order;
    }

    public String getToken_code() {
        return token_code;
    }

    public void setToken_code(String token_code) {
        this.token_code = token_code;
    }
}
