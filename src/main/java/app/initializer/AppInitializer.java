/*
 * Creates initializer components once each, in dependency order, and caches what they return.
 * discoverInitializers scans a metadata bundle for keys whose value equals the app_initializer
 * string resource, loads each such key as a class, and keeps the Initializer subtypes in
 * discovered. It then calls doInitialize on each of them with one shared in-progress set.
 * doInitialize works depth-first: it creates dependencies before the class itself, uses that set
 * to spot cycles, and stores each result in initialized so later requests reuse it. getInstance
 * hands callers one shared instance, so that cache is shared too.
 */
package app.initializer;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceSections;

/** Discovers {@link Initializer}s named in a metadata bundle and creates them along with their dependencies. */
public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    /**
     * Classes found in the metadata that implement Initializer.
     */
    public final HashSet discovered;
    /**
     * Maps each created initializer class to the value its create call returned.
     */
    public final HashMap initialized;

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

    @SuppressWarnings("unchecked")
    public final void discoverInitializers(Bundle metaData) {
        String initializerName = appContext.getString(R.string.app_initializer);
        if (metaData == null) {
            return;
        }

        try {
            HashSet initializerClasses = new HashSet();

            for (String key : metaData.keySet()) {
                String value = metaData.getString(key, null);
                if (initializerName.equals(value)) {
                    // A matching key that names no class ends the scan with an
                    // InitializationException; a class that is not an Initializer is skipped
                    // silently.
                    Class<?> initializerClass = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(initializerClass)) {
                        discovered.add(initializerClass);
                    }
                }
            }

            for (Class cls : (HashSet<Class>) discovered) {
                doInitialize(cls, initializerClasses);
            }
        } catch (ClassNotFoundException exception) {
            throw new InitializationException(exception);
        }
    }

    /**
     * Returns the cached result for cls or creates it. The set holds the classes currently being
     * created on this path, so meeting one of them again means a cycle. Example: A depends on B
     * and B depends on A; A is added, then B is added, then B asks for A, which is already in the
     * set, so an IllegalStateException is raised and reaches the caller wrapped in
     * InitializationException.
     */
    public final Object doInitialize(Class cls, HashSet set) {
        boolean tracing = TraceSections.isEnabled();
        if (tracing) {
            try {
                String simpleName = cls.getSimpleName();
                String string = TraceSections.sectionName(simpleName);
                Trace.beginSection(string);
            } catch (Throwable error) {
                Trace.endSection();
                throw error;
            }
        }
        try {
            boolean contains = set.contains(cls);
            if (contains) {
                String msg = "Cannot initialize " + cls.getName() + ". Cycle detected.";
                throw new IllegalStateException(msg);
            }
        } catch (Throwable error) {
            Trace.endSection();
            throw error;
        }
        HashMap map = initialized;
        Object result;
        try {
            boolean containsKey = map.containsKey(cls);
            if (containsKey) {
                result = map.get(cls);
            } else {
                // Marked as in progress before its dependencies are visited, so a dependency chain
                // that leads back here is caught as a cycle.
                set.add(cls);
                try {
                    Constructor declaredConstructor = cls.getDeclaredConstructor();
                    Object object = declaredConstructor.newInstance();
                    Initializer initializer = (Initializer) object;
                    List dependencies = initializer.getDependencies();
                    boolean nonEmpty = !dependencies.isEmpty();
                    if (nonEmpty) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            // Dependencies that were already created are skipped. Their results
                            // are not passed to create; the loop only makes sure they exist first.
                            boolean dependencyInitialized = map.containsKey(dependency);
                            if (!dependencyInitialized) {
                                doInitialize(dependency, set);
                            }
                        }
                    }
                    Context context = appContext;
                    result = initializer.create(context);
                    // Removed only after success and then cached, so another path that reaches cls
                    // later gets the stored result instead of a cycle error.
                    set.remove(cls);
                    map.put(cls, result);
                } catch (Throwable cause) {
                    // Any failure is wrapped here, including a nested cycle error or a class with
                    // no no-arg constructor, so nested failures gain one wrapper per level.
                    throw new InitializationException(cause);
                }
            }
        } catch (Throwable error) {
            Trace.endSection();
            throw error;
        }
        Trace.endSection();
        return result;
    }

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }
}
