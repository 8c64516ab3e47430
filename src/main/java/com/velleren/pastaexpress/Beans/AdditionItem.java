/*
 * A read-only, Serializable extra of a dish. The price stays text as sent, so callers parse it
 * before any arithmetic.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;

/**
 * One extra that can be added to a dish (id, name and price).
 */
public class AdditionItem implements Serializable {
    private String itemId;
    private String itemName;
    private String price;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }
}
