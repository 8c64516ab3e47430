/*
 * Meaning comes from position alone: entries carry no id, only a name and a display flag.
 */
package com.velleren.pastaexpress.Beans;

import java.util.ArrayList;

/**
 * Answer of getPaymentMethod, by position: 0 cash, 1 debit, 2 credit, 3 IBAN.
 */
public class PaymentResponse {
    private int success;
    private ArrayList<Paymentt> product;

    public int getSuccess() {
        return success;
    }

    public ArrayList<Paymentt> getProduct() {
        return product;
    }
}
