/*
 * A client address as the server returns it. Every part, the charge included, is text, and there
 * are no setters, so an Address is only filled by deserializing an answer such as
 * Address_Response.
 */
package com.velleren.pastaexpress.Beans;

/**
 * A delivery address of the client. charge is the delivery charge of its region.
 */
public class Address {
    private String address_id;
    private String region_name;
    private String block;
    private String road;
    private String building;
    private String flat;
    private String postal_code;
    private String additional_code;
    private String note;
    /**
     * Text such as "1.000"; parse it with Double.parseDouble before adding it to a total, since a
     * null or malformed value throws.
     */
    private String charge;

    public String getAddress_id() {
        return address_id;
    }

    public String getRegion_name() {
        return region_name;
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

    public String getFlat() {
        return flat;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getAdditional_code() {
        return additional_code;
    }

    public String getNote() {
        return note;
    }

    public String getCharge() {
        return charge;
    }
}
