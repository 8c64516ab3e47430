/*
 * Declares a Fragment with no view or behaviour of its own, only a constructor.
 */
package com.velleren.pastaexpress.fragments;

import androidx.fragment.app.Fragment;

/**
 * The wallet screen (deep link "wallet"). This code has no content for it, so it is an empty
 * screen.
 */
public class Wallet extends Fragment {

    public Wallet() {
    }
}
