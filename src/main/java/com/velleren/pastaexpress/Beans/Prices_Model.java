/*
 * Wraps Price, one size of a dish, as a nested class; the outer class has no fields of its own.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;

/**
 * Holds Price, one size of a dish with its price. offer_discount 1 means
 * offer_size_price_after is the price to pay; check is set on the client (1 = selected).
 */
public class Prices_Model {

    /**
     * Serializable because Sub_Category.sizes holds these, and Sub_Category travels in a Bundle.
     */
    public static class Price implements Serializable {
        private String sub_category_size_price_id;
        private String sub_category_size_name;
        /**
         * Prices are Strings, so parse them before any arithmetic. For example, with price "30",
         * offer_discount 1 and offer_size_price_after "25", the size costs 25; with offer_discount
         * 0, 30 stands.
         */
        private String sub_category_size_price;
        private String offer_size_price_after;
        private int offer_discount;
        private int check;

        public String getSub_category_size_price_id() {
            return sub_category_size_price_id;
        }

        public String getSub_category_size_name() {
            return sub_category_size_name;
        }

        public String getSub_category_size_price() {
            return sub_category_size_price;
        }

        public String getOffer_size_price_after() {
            return offer_size_price_after;
        }

        public int getOffer_discount() {
            return offer_discount;
        }

        public int getCheck() {
            return check;
        }

        /**
         * Changes the shared object in place, so selecting one size usually means writing 0 to the
         * other sizes in the same list.
         */
        public void setCheck(int check) {
            this.check = check;
        }
    }
}
