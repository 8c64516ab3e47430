/*
 * Contact here has no fields and is a different class from Contact_Response.Contact, despite the
 * same simple name.
 */
package com.velleren.pastaexpress.Beans;

/**
 * Only its nested Contact is named (as a list type) by the home page.
 */
public class Con_Tact {

    public static class Contact {
    }
}
