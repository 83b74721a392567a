/*
 * Configures how descriptors are rendered. Seven setters take no argument and five take the value
 * to use, such as a modifier set, a naming or parameter-name policy, an output format or excluded
 * annotations. One getter returns the excluded class ids.
 */
package rendering

import kotlin.reflect.jvm.internal.impl.name.c_2
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat

interface RendererOptions {
    fun setVerbose()

    fun setIncludeAnnotations()

    fun setDefinedInEnabled()

    fun setModifiers(modifiers: Set<DescriptorRendererModifier>)

    fun setParameterNameRenderingPolicy(policy: ParameterNameRenderingPolicy)

    fun setExcludedAnnotations(annotations: LinkedHashSet<*>)

    fun setReceiverAfterName()

    fun setRenderingFormat(format: RenderingFormat)

    fun setClassifierNamePolicy(policy: Ih.a_2)

    fun setEnhancedTypes()

    fun setUnitReturnType()

    fun getExcludedClassIds(): Set<c_2>

    fun setOverrideRenderingPolicy()
}
