// Stand-in for Firebase Cloud Messaging (see FirebaseApp): getToken() completes at once with a
// device token this stand-in issues itself, the same one for the life of the process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = "local-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The real getToken asks Firebase's servers for a registration token and completes later. That
     * token can also be refreshed over time.
     */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
