/*
 * A list of branches with contact data and position. Every Branch value, coordinates and distance
 * included, is text.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Branch list of selectBranches and get_Branches.
 */
public class Branch_Model {
    private int success;
    private ArrayList<Branch> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Branch> getProduct() {
        return product;
    }

    public static class Branch {
        private String branch_id;
        private String name;
        private String address;
        private String phone;
        /**
         * Latitude and longitude are text and must be parsed, for example with Double.parseDouble,
         * before use as coordinates; that call throws on a null or malformed value.
         */
        private String lat_loca;
        private String long_loca;
        /**
         * Comes from the server as text; nothing in this class derives it from the coordinates.
         */
        private String distance;
        private String image;

        public String getBranch_id() {
            return branch_id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLat_loca() {
            return lat_loca;
        }

        public String getLong_loca() {
            return long_loca;
        }

        public String getDistance() {
            return distance;
        }

        public String getImage() {
            return image;
        }
    }
}
