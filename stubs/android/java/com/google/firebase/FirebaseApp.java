// Stand-in for Firebase (its services need Google's servers and a real project's keys, and its
// packages need a newer androidx.core than this build links): initialisation keeps nothing.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /**
     * The real initializeApp reads the project's default options from resources and returns null
     * when there are none.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
