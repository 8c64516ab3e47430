/*
 * Read-only, Serializable parts of an order's delivery address, so they travel with Current_order
 * in a Bundle. Unlike Address it holds no ids or charge, and its names are camel case, such as
 * flatNumber where Address has flat.
 */
package com.velleren.pastaexpress.Beans;

import java.io.Serializable;

/**
 * Delivery address of an order, as shown to the driver.
 */
public class ClientAddress implements Serializable {
    private String regionName;
    private String block;
    private String road;
    private String building;
    private String flatNumber;
    private String note;

    public String getRegionName() {
        return regionName;
    }

    public String getBlock() {
        return block;
    }

    public String getRoad() {
        return road;
    }

    public String getBuilding() {
        return building;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getNote() {
        return note;
    }
}
