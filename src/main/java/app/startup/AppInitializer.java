/*
 * Keeps a process-wide registry that builds startup components named in metadata and holds on to
 * each result. getInstance creates one shared instance lazily, using double-checked locking on
 * lock and the volatile field. discoverComponents collects classes whose metadata value equals the
 * androidx_startup string into pendingComponents. createComponent then builds each class
 * depth-first after its dependencies and stores the result in initializedComponents, so a stored
 * class is never created again.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import brain.training.game.music.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import trace.TraceSettings;

public final class AppInitializer {
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Maps a component class to the object its Initializer created; entries are only ever added.
     */
    public final HashMap initializedComponents;
    /**
     * Classes found by discoverComponents; the set grows across calls, each call walks all of it
     * again, and already-built classes come back from the map.
     */
    public final HashSet pendingComponents;

    // Creates the component after its dependencies; hashSet holds the components currently being created.
    public final Object createComponent(Class cls, HashSet hashSet) {
        if (TraceSettings.isEnabled()) {
            Trace.beginSection(cls.getSimpleName());
        }
        try {
            // A class already in hashSet is still being created higher up this recursion, so
            // meeting it again means a cycle, e.g. A needs B and B needs A.
            if (!hashSet.contains(cls)) {
                HashMap map = this.initializedComponents;
                if (!map.containsKey(cls)) {
                    hashSet.add(cls);
                    try {
                        // Each initializer needs a no-argument constructor; reflection errors,
                        // dependency failures (a cycle found deeper down included) and create()
                        // failures are all wrapped in InitializationException.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class) it.next();
                                if (!map.containsKey(dependency)) {
                                    createComponent(dependency, hashSet);
                                }
                            }
                        }
                        Object component = initializer.create(this.appContext);
                        // Leaves the in-progress set only after create succeeds, then is stored.
                        hashSet.remove(cls);
                        map.put(cls, component);
                        return component;
                    } catch (Throwable th) {
                        throw new InitializationException(th);
                    }
                }
                return map.get(cls);
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
        } finally {
            Trace.endSection();
        }
    }

    public AppInitializer(Context context) {
        // Holds the application context, so create() always receives it rather than the caller's
        // context.
        this.appContext = context.getApplicationContext();
        this.pendingComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects the initializers registered in the metadata bundle and creates them.
    public void discoverComponents(Bundle bundle) {
        String startup = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = this.pendingComponents;
                // A fresh in-progress set per call, so cycle detection covers one discovery pass.
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (startup.equals(bundle.getString(key, null))) {
                        Class<?> component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            hashSet.add(component);
                        }
                    }
                }
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    createComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                // An unknown class name in the metadata ends discovery; components already created
                // stay in the map.
                throw new InitializationException(e);
            }
        }
    }
}
