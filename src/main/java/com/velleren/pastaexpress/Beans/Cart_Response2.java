/*
 * The cart answer returned by getCart, addTOCart, updateCart and deleteCartItem, and reused by
 * CopounResponse for its summary. Each CartModel2 mixes line data with cart-wide totals. The two
 * setters let a caller overwrite totals on a line it holds without sending any request.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * The client's cart: count_all items, one CartModel2 per line. Every line also carries the cart
 * totals, and callers read them from the last line.
 */
public class Cart_Response2 {
    private int success;
    private String message;
    /**
     * Sent separately from product, so it need not equal product.size(); each line has its own
     * quantity.
     */
    private int count_all;
    /**
     * Check for null and empty before taking the last entry with get(size() - 1), since on an
     * empty list that becomes get(-1) and throws.
     */
    private ArrayList<CartModel2> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCount_all() {
        return count_all;
    }

    public ArrayList<CartModel2> getProduct() {
        return product;
    }

    /**
     * A cart line (id is the line id, cart_id the client's cart id) plus the cart totals. Money
     * values are text such as "2.500".
     */
    public static class CartModel2 {
        /**
         * id selects the line for updateCart and deleteCartItem; cart_id is the same on every line
         * of one cart.
         */
        private String id;
        private String cart_id;
        private String sub_category_id;
        private String sub_category_name;
        private String sub_category_image;
        private String size_name;
        private String quantity;
        private String price;
        private String addition_names;
        private String remove_names;
        private String drink_name;
        private String potato_name;
        private String note;
        private String free_name;
        private String offer_id;
        private String mSummary;
        private String mTotalAmount;
        private String mTotalAmountAfterDisc;
        /**
         * The only numeric total; the other amounts are text. For example, "2.500" parses to 2.5,
         * and a 10.0 percentage of it is 0.25.
         */
        private double mDiscountPercentage;
        private String mVat;
        private String mVatValue;
        private String charge;

        public String getId() {
            return id;
        }

        public String getCart_id() {
            return cart_id;
        }

        public String getSub_category_id() {
            return sub_category_id;
        }

        public String getSub_category_name() {
            return sub_category_name;
        }

        public String getSub_category_image() {
            return sub_category_image;
        }

        public String getSize_name() {
            return size_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }

        public String getAddition_names() {
            return addition_names;
        }

        public String getRemove_names() {
            return remove_names;
        }

        public String getDrink_name() {
            return drink_name;
        }

        public String getPotato_name() {
            return potato_name;
        }

        public String getNote() {
            return note;
        }

        public String getFree_name() {
            return free_name;
        }

        public String getOffer_id() {
            return offer_id;
        }

        public String getmSummary() {
            return mSummary;
        }

        public String getmTotalAmount() {
            return mTotalAmount;
        }

        /**
         * Changes only this local object; the server's cart is not updated.
         */
        public void setmTotalAmount(String mTotalAmount) {
            this.mTotalAmount = mTotalAmount;
        }

        public String getmTotalAmountAfterDisc() {
            return mTotalAmountAfterDisc;
        }

        public void setmTotalAmountAfterDisc(String mTotalAmountAfterDisc) {
            this.mTotalAmountAfterDisc = mTotalAmountAfterDisc;
        }

        public double getmDiscountPercentage() {
            return mDiscountPercentage;
        }

        public String getmVat() {
            return mVat;
        }

        public String getmVatValue() {
            return mVatValue;
        }

        public String getCharge() {
            return charge;
        }
    }
}
