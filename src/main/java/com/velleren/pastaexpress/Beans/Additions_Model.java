/*
 * Wraps the extras answer as a success code, a text visibility flag and a list. Holder is a
 * Serializable form of the same data carried inside a dish record.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extras of a dish. show "1" makes the extras section visible.
 */
public class Additions_Model {
    /**
     * success is an int and show is a String, so they are compared differently.
     */
    private int success;
    private String show;
    private ArrayList<Addition> product;

    public int getSuccess() {
        return success;
    }

    public String getShow() {
        return show;
    }

    public ArrayList<Addition> getProduct() {
        return product;
    }

    /**
     * Adds no members to AdditionItem, so its getters return the same three values.
     */
    public static class Addition extends AdditionItem {
    }

    /**
     * The extras carried inside a Sub_Category: a status ("1" shows them) and the list.
     */
    public static class Holder implements Serializable {
        private String addition_status;
        private ArrayList<AdditionItem> additions;

        public String getAddition_status() {
            return addition_status;
        }

        public ArrayList<AdditionItem> getAdditions() {
            return additions;
        }
    }
}
