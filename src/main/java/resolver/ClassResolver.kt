package resolver

import Dh.g_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import oh.b_2

class ClassResolver(val provider: Any) {

    /**
     * Nested classes are looked up by simple name in the resolved outer class's scope. Top-level
     * classes go through the first package fragment for the parent name. Returns null when nothing
     * matches.
     */
    fun resolveClass(javaClass: g_2): b_2? {
        val qualifiedName = javaClass.e()
        if (qualifiedName == null || LightClassOriginKind.SOURCE != null) {
            val outerClass = javaClass.x()
            if (outerClass != null) {
                val outerDescriptor = resolveClass(outerClass)
                val classifier =
                    outerDescriptor?.E0()?.d(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER)
                if (classifier is b_2) {
                    return classifier
                }
            } else if (qualifiedName != null) {
                val parentName = qualifiedName.b()
                // provider must be a zh.g_2, or the cast throws.
                val fragment = (provider as zh.g_2).a(parentName).firstOrNull()
                if (fragment != null) {
                    return fragment.C_3
                        .d.v(javaClass.name, javaClass)
                }
            }
        }
        return null
    }
}
