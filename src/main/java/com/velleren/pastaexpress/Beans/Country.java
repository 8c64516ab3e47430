/*
 * Two read-only text values; the dialling code stays a String, so it is shown or prefixed exactly
 * as received.
 */
package com.velleren.pastaexpress.Beans;

/**
 * A phone country: flag image URL and dialling code.
 */
public class Country {
    private String flag;
    private String code;

    public String getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }
}
