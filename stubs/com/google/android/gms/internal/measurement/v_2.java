// Stand-in for a measurement event-properties builder interface (compile-only).
package com.google.android.gms.internal.measurement;

import app.auth.EventProperties;

public interface v_2 {
    EventProperties h(n_2 event);
}
