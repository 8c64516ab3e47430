/*
 * Declares only the public no-argument constructor that the fragment manager needs to recreate the
 * fragment.
 */
package com.velleren.pastaexpress.fragments;

import androidx.fragment.app.Fragment;

/**
 * The gifts screen (deep links "gift" and "gifts"). This code has no content for it, so it is an
 * empty screen.
 */
public class GiftsFragment extends Fragment {

    public GiftsFragment() {
    }
}
