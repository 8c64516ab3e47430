/*
 * Declares only the public no-argument constructor the fragment manager needs to recreate it; the
 * default onCreateView supplies no view.
 */
package com.velleren.pastaexpress.fragments;

import androidx.fragment.app.Fragment;

/**
 * The messages screen (bottom tab icon3, deep links "reply" and "message"). This code has no
 * content for it, so it is an empty screen.
 */
public class Messages extends Fragment {

    public Messages() {
    }
}
