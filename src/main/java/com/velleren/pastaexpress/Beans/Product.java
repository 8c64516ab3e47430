/*
 * Wraps only the item list; no price or quantity is kept with it.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * An entry of Order.product: the order's dishes.
 */
public class Product {
    private ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }
}
