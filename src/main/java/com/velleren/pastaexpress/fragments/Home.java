/*
 * Works in onResume rather than onCreateView, because it must act both when first shown and on
 * every return to the front.
 */
package com.velleren.pastaexpress.fragments;

import androidx.fragment.app.Fragment;

import com.velleren.pastaexpress.activities.MainActivity;

/**
 * The way from the home page's next arrow to the menu. Home has no screen of its own: the first
 * time it resumes it asks MainActivity.get_categories() to open the menu (Meat_Chicken) over it.
 * When Back from the menu brings it to the front again, it takes itself off the back stack, so
 * Back lands on the home page and the menu is not opened again.
 */
public class Home extends Fragment {
    /**
     * This flag lives only in the instance, so it starts false for every new Home.
     */
    boolean menuOpened = false;

    public Home() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!menuOpened) {
            menuOpened = true;
            ((MainActivity) getActivity()).get_categories();
        } else {
            // On the second resume, popping removes the top back-stack entry.
            getParentFragmentManager().popBackStack();
        }
    }
}
