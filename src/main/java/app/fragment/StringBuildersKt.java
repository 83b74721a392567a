/*
 * Three small static helpers: build a string through a pre-sized StringBuilder, chain five strings
 * into one builder, and check a Bundle for a key after setting its class loader.
 */
package app.fragment;

import android.os.Bundle;

public final class StringBuildersKt {
    public static String buildStringWithCapacity(int capacity, String value) {
        // capacity only pre-sizes the buffer, so a longer value still fits; a negative capacity
        // throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(value).toString();
    }

    public static StringBuilder concatFive(String a,
                                           String b,
                                           String c,
                                           String d,
                                           String e) {
        return new StringBuilder(a)
                .append(b).append(c)
                .append(d).append(e);
    }

    public static boolean bundleHasKey(Bundle bundle, String name, Class clazz, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name);
        // Sets the class loader before containsKey reads the bundle, so parcelable values of
        // clazz's classes can be unmarshalled; name is only the label in the null-check message.
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }
}
