/*
 * Keeps only the success code of the answer, with no message.
 */
package com.velleren.pastaexpress.Beans;

/**
 * Answer of send_Token.
 */
public class LoginResponse {
    private int success;

    public int getSuccess() {
        return success;
    }
}
