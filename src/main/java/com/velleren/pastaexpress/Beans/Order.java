/*
 * One class serves both directions. Its three setters fill the request fields, and product is read
 * back; nothing reads order_id, client_id or lang, and nothing writes product here. A field never
 * set stays null.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * An order: JSON body of reorder {order_id, client_id, lang}, and the unrated order of the home
 * page with its dishes in product[0].items.
 */
public class Order {
    private String order_id;
    private String client_id;
    private String lang;
    private ArrayList<Product> product;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public ArrayList<Product> getProduct() {
        return product;
    }
}
