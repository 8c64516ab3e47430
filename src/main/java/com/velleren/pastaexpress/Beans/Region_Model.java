/*
 * Holds the list of delivery regions. Each region has an id, a name and a charge, all Strings,
 * with getters only.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of getRegions: delivery regions with their charge.
 */
public class Region_Model {
    private int success;
    private ArrayList<Region> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Region> getProduct() {
        return product;
    }

    public static class Region {
        private String region_id;
        private String region_name;
        /**
         * A String; parse it before adding it to an order total.
         */
        private String charge;

        public String getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getCharge() {
            return charge;
        }
    }
}
