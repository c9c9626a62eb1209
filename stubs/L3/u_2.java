// Stand-in for Firebase Messaging's auto-init helper: stores the auto-init flag in the app's
// "com.google.firebase.messaging" preferences.
package L3;

import android.content.Context;
import android.content.SharedPreferences;

public class u_2 {
    public static class AutoInit {
        public final Store a;

        AutoInit(Context context) {
            a = new Store(context);
        }
    }

    public static class Store {
        private final SharedPreferences preferences;

        Store(Context context) {
            preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        }

        public void a(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public final AutoInit a;
    public boolean d;

    public u_2(Context context) {
        a = new AutoInit(context);
    }
}
