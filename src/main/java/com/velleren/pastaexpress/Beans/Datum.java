package com.velleren.pastaexpress.Beans;

/**
 * A gift entry, handed to GiftListener. No member is used yet.
 */
public class Datum {
}
