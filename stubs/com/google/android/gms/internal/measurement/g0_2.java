// Stand-in for Firebase Analytics' measurement: keeps each logged event in memory.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class g0_2 {
    public final List<s0_2> events = new ArrayList<>();

    /** Logs an event. */
    public synchronized void f(s0_2 event) {
        events.add(event);
    }
}
