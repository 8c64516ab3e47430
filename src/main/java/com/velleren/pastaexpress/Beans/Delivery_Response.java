/*
 * Holds the server's list of ways to receive an order. Each entry has a name, an image and a
 * display flag that arrives as a String, so it is compared as text with "1", not as a number.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of get_Delivery, by position: 0 delivery, 1 pickup, 2 in. display "1" shows the way.
 */
public class Delivery_Response {
    private int success;
    private ArrayList<Delivery_Model> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Delivery_Model> getProduct() {
        return product;
    }

    public static class Delivery_Model {
        private String name;
        private String image;
        private String display;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getDisplay() {
            return display;
        }
    }
}
