/*
 * Holds the list of removable ingredients, a visibility flag and a success code. The nested Holder
 * is the form these removals take inside a dish.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Ingredients that may be left out of a dish. show "1" makes the section visible.
 */
public class Remove_Response {
    private int success;
    /**
     * A String flag, separate from the int success, so it is compared with "1" as text.
     */
    private String show;
    private ArrayList<Removes> product;

    public int getSuccess() {
        return success;
    }

    public String getShow() {
        return show;
    }

    public ArrayList<Removes> getProduct() {
        return product;
    }

    /**
     * Serializable because Holder keeps a list of these inside Sub_Category, which is passed in a
     * Bundle.
     */
    public static class Removes implements Serializable {
        private String remove_id;
        private String remove_title;

        public String getRemove_id() {
            return remove_id;
        }

        public String getRemove_title() {
            return remove_title;
        }
    }

    /**
     * The removals carried inside a Sub_Category: a status ("1" shows them) and the list.
     */
    public static class Holder implements Serializable {
        private String removes_status;
        private ArrayList<Removes> removes;

        public String getRemoves_status() {
            return removes_status;
        }

        public ArrayList<Removes> getRemoves() {
            return removes;
        }
    }
}
