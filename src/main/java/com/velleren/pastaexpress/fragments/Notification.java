/*
 * Declares only the public no-argument constructor the fragment manager needs to recreate it; the
 * default onCreateView supplies no view.
 */
package com.velleren.pastaexpress.fragments;

import androidx.fragment.app.Fragment;

/**
 * The notifications screen (bottom tab icon2, deep link "notification"). This code has no content
 * for it, so it is an empty screen.
 */
public class Notification extends Fragment {

    public Notification() {
    }
}
