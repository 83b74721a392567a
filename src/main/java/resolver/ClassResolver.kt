/*
 * Finds the ClassDescriptor for a JavaClass, or returns null when none is found. A nested class is
 * resolved by first resolving its outer class recursively, then looking up its simple name among
 * that descriptor's inner classes. A top-level class is looked up by simple name in the first
 * package fragment of its parent package.
 */
package resolver

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider

class ClassResolver(val provider: Any) {

    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val qualifiedName = javaClass.fqName
        if (qualifiedName == null || LightClassOriginKind.SOURCE != null) {
            val outerClass = javaClass.outerClass
            // For example, for a.b.Outer.Inner the recursion resolves Outer through package a.b,
            // then finds Inner in Outer's inner scope. If Outer cannot be resolved, the package
            // route is not tried and null is returned.
            if (outerClass != null) {
                val outerDescriptor = resolveClass(outerClass)
                val classifier =
                    outerDescriptor?.unsubstitutedInnerClassesScope?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER)
                if (classifier is ClassDescriptor) {
                    return classifier
                }
            } else if (qualifiedName != null) {
                val parentName = qualifiedName.parent()
                // provider must be a LazyJavaPackageFragmentProvider, or the cast throws.
                val fragment = (provider as LazyJavaPackageFragmentProvider).getPackageFragments(parentName).firstOrNull()
                if (fragment != null) {
                    return fragment.getMemberScope()
                        .getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
                }
            }
        }
        return null
    }
}
