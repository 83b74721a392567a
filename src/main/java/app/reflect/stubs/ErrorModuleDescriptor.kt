/*
 * A singleton module object whose overrides all return fixed answers. Its name comes from the
 * error module's debug text, and it is its own containing declaration. It has no parent,
 * capability or visitor result, and S answers false. t and y0 return one shared empty value, while
 * U throws.
 */
package app.reflect.stubs

import Mg.k
import Mg.s_2

import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity

import oh.C_2
import oh.u_2

object ErrorModuleDescriptor : u_2 {
	private val errorModuleName = kotlin.reflect.jvm.internal.impl.name.f_2.n(ErrorEntity.ERROR_MODULE.debugText)
	/**
	 * One object serves as both the Collection result of t and the List result of y0, whatever
	 * fqName or filter is passed.
	 */
	private val emptyDependencies = Ng.u_2.t
	private val builtInsLazy: s_2<nh.k> = k.b(ErrorModuleBuiltIns)

	override fun s(): nh.k = builtInsLazy.value
	override fun l(): ph.e_2 = ph.e_2.a_2.a
	override fun b(): oh.f_2 = this
	override fun h_5(): oh.f_2? = null
	override fun getName(): kotlin.reflect.jvm.internal.impl.name.f_2 = errorModuleName

	override fun <T> A0(capability: A3.e_2): T? = null
	override fun <R, D> N0(visitor: oh.h_2<R, D>?, data: D): R? = null

	override fun S(targetModule: u_2): Boolean = false

	override fun U(fqName: kotlin.reflect.jvm.internal.impl.name.c_2): C_2 {
		throw IllegalStateException("Should not be called!")
	}

	override fun t(
		fqName: kotlin.reflect.jvm.internal.impl.name.c_2,
		nameFilter: Function1<kotlin.reflect.jvm.internal.impl.name.f_2, Boolean>?,
	): Collection<kotlin.reflect.jvm.internal.impl.name.c_2> = emptyDependencies

	override fun y0(): List<u_2> = emptyDependencies
}
