/*
 * Holds two things: the answer to placing an order, and Order_model, the request that places or
 * repeats one. The answer gives a success code, a message and a list whose first entry names the
 * new order. The request has setters only, so it is filled step by step and then sent as a whole.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of confirm_order2: product[0] has the new order's id and total. Order_model is the JSON
 * body of re_Order and of the online confirm_order2.
 */
public class Order_respose {
    private int success;
    private String message;
    /**
     * Readers take product.get(0) for the new order, so a failed answer with an empty or missing
     * list must be checked before that index.
     */
    private ArrayList<Order_result> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Order_result> getProduct() {
        return product;
    }

    /**
     * Keeps only order_id from each result entry, as a String, so it can go straight back into
     * Order_model.setOrder_id or Order.setOrder_id.
     */
    public static class Order_result {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }

    /**
     * All sixteen fields are Strings with setters only. Ids, flags such as use_points, is_gift and
     * is_paid, and the version must be turned into text by the caller. Any field left unset stays
     * null. The class has no getters, so its values can't be read back once set.
     */
    public static class Order_model {
        private String order_id;
        private String client_id;
        private String payment;
        private String client_address_id;
        private String deliver_id;
        private String branch_id;
        private String cart_id;
        private String lang;
        private String device_type;
        private String section_id;
        private String use_points;
        private String coupon_code;
        private String is_gift;
        private String phone_number;
        /**
         * Stored as plain text; no format is checked here.
         */
        private String mobile_version;
        private String is_paid;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setClient_address_id(String client_address_id) {
            this.client_address_id = client_address_id;
        }

        public void setDeliver_id(String deliver_id) {
            this.deliver_id = deliver_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public void setUse_points(String use_points) {
            this.use_points = use_points;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setIs_gift(String is_gift) {
            this.is_gift = is_gift;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setMobile_version(String mobile_version) {
            this.mobile_version = mobile_version;
        }

        public void setIs_paid(String is_paid) {
            this.is_paid = is_paid;
        }
    }
}
