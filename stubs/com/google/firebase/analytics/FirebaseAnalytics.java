// Stand-in for Firebase Analytics: keeps the events it is given, in order, for a test to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    public static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /** logEvent(name, params). */
    public final synchronized void a(Bundle params, String name) {
        events.add(new Pair<>(name, new Bundle(params)));
    }
}
