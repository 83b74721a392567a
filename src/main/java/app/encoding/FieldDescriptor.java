/*
 * Value object naming an encoded field plus a property map keyed by class; two descriptors are
 * equal only when both the name and the property map are equal, and the hash mixes the same two
 * parts.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

/* Describes a field that will be encoded. */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses an empty immutable property map, so two calls with the same name give equal
     * descriptors.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FieldDescriptor)) return false;
        FieldDescriptor descriptor = (FieldDescriptor) object;
        return name.equals(descriptor.name) && properties.equals(descriptor.properties);
    }

    @Override
    public int hashCode() {
        // The name must be non-null, because equals and hashCode both dereference it.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the property values, not their class keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
