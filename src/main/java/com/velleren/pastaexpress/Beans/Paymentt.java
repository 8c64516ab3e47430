/*
 * Both fields are Strings with getters only; display is compared as text.
 */
package com.velleren.pastaexpress.Beans;

/**
 * A payment method. display "1" shows it.
 */
public class Paymentt {
    private String name;
    private String display;

    public String getName() {
        return name;
    }

    public String getDisplay() {
        return display;
    }
}
