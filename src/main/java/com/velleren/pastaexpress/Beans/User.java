/*
 * Holds one client account. The id, name, password, phone and driver id can be read and written.
 * lang, type and device_token have setters only, so they are filled before sending and never read
 * back here. The object is shared by storage and requests, so a change to one field shows in both.
 */
package com.velleren.pastaexpress.Beans;

/**
 * The client account: the signed-in user kept by SharedPrefManager, and the JSON body of
 * send_Token and edit_account. A driver account has a non-empty driver_id.
 */
public class User {
    private String client_id;
    private String client_name;
    /**
     * Kept as plain text in this object.
     */
    private String client_password;
    private String client_phone;
    private String lang;
    private String type;
    private String device_token;
    /**
     * Both null and "" count as empty, so check both before treating the account as a driver.
     */
    private String driver_id;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_password() {
        return client_password;
    }

    public void setClient_password(String client_password) {
        this.client_password = client_password;
    }

    public String getClient_phone() {
        return client_phone;
    }

    public void setClient_phone(String client_phone) {
        this.client_phone = client_phone;
    }

    /**
     * These three setters have no getters here, so the values can only leave through the object as
     * a whole.
     */
    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }
}
