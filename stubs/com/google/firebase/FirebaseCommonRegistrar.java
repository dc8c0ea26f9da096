// Stand-in for Firebase FirebaseCommonRegistrar: a passes a user-agent value through.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value;
    }
}
