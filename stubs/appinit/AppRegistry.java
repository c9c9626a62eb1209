// Stand-in for Firebase's app registry: one per application, handing out one component per class,
// each made on first request by its public (Context) constructor.
package appinit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppRegistry {
    private static AppRegistry instance;

    private final Context context;
    private final Map<Class, Object> components = new HashMap<>();

    private AppRegistry(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new AppRegistry(appContext);
        }
    }

    /**
     * Gives null before initialize, unlike FirebaseApp.getInstance, which throws
     * IllegalStateException.
     */
    public static synchronized AppRegistry getInstance() {
        return instance;
    }

    public synchronized Object get(Class cls) {
        Object component = components.get(cls);
        if (component == null) {
            try {
                component = cls.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + cls.getName(), e);
            }
            components.put(cls, component);
        }
        return component;
    }
}
