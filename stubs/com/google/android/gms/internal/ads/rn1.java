// Stand-in for Firebase In-App Messaging display callbacks: a reports an impression.
package com.google.android.gms.internal.ads;

public interface rn1 {
    void a();
}
