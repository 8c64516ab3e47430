/*
 * Inherits all of Payment's flow and changes only the type sent to the payment page.
 */
package com.velleren.pastaexpress.activities;

/**
 * Credit-card payment: the same screen as Payment with type "credit".
 */
public class Payment2 extends Payment {

    @Override
    String payType() {
        return "credit";
    }
}
