// Stand-in for Firebase Cloud Messaging: a generated token and the recorded topic subscriptions.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import tasks.PendingResult;
import tasks.TaskCompletionSource;

public class FirebaseMessaging {
    public static final FirebaseMessaging instance = new FirebaseMessaging();
    /** The topic subscriber's queue of pending operations. */
    public final TaskCompletionSource h = new TaskCompletionSource();
    /**
     * A new token every run, unlike the persisted FCM token.
     */
    public final String token = UUID.randomUUID().toString();
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging c() {
        return instance;
    }

    /** The push-token task. */
    public final PendingResult d() {
        PendingResult task = new PendingResult();
        task.setResult(token);
        return task;
    }
}
