// Stand-in for Firebase Analytics' logged event: its name and parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class s0_2 {
    public final String name;
    public final Bundle params;

    public s0_2(g0_2 measurement, String origin, String name, Bundle params, boolean b) {
        this.name = name;
        this.params = params;
    }
}
