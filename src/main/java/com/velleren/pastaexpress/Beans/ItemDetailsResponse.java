/*
 * Wraps the list of details for one dish; readers take index 0.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of getProductDetails: itemDetails[0].evaluate is the dish's rating.
 */
public class ItemDetailsResponse {
    private int success;
    private ArrayList<ItemDetails> itemDetails;

    public int getSuccess() {
        return success;
    }

    public ArrayList<ItemDetails> getItemDetails() {
        return itemDetails;
    }

    public static class ItemDetails {
        /**
         * A double, unlike Sub_Category.evaluate, which is a String, so this rating needs no
         * parsing.
         */
        private double evaluate;

        public double getEvaluate() {
            return evaluate;
        }
    }
}
