/*
 * Loads a class by name, builds it through its no-argument constructor, and returns the result
 * cast to b_2. A class that cannot be found becomes an IllegalArgumentException. Any reflective
 * failure during construction is rethrown by throwInstantiationError as a RuntimeException, and so
 * is an object that turns out not to be a b_2.
 */
package app.glide.config;

import app.glide.config.b_2;

import text.Strings;

import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates GlideModule implementations by class name using reflection.
 */
@Deprecated
public final class GlideModuleLoader {

    public static b_2 instantiateGlideModule(String className) {
        Object result;
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            result = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            // throwInstantiationError always throws, but it is declared void, so the compiler
            // still needs the throw that follows to know result is assigned on this path.
            throwInstantiationError(clazz, e);
            // Unreachable.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            // Unreachable.
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            // Unreachable.
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            // Unreachable.
            throw null;
        }
        // The instance is fully constructed before this check, so any constructor side effects
        // have already run even when the type is rejected.
        if (!(result instanceof b_2)) {
            throw new RuntimeException(Strings.concat(result, "Expected instanceof GlideModule, but found: "));
        }
        return (b_2) result;
    }

    /**
     * Never returns normally; the cause is kept so the underlying reflective error is still
     * visible in the trace.
     */
    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
