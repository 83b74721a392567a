/*
 * Kotlin function mapping a Class to the result of f_2.l on its simple name, or to null when f_2.m
 * rejects that name.
 */
package reflect.types;

import kotlin.jvm.functions.Function1;
public final class SimpleNameToClassIdMapper implements Function1 {
	public static final SimpleNameToClassIdMapper INSTANCE = new SimpleNameToClassIdMapper();

	public SimpleNameToClassIdMapper() {
	}

	@Override
	public final Object invoke(Object it) {
		String simpleName = ((Class) it).getSimpleName();
		// Anonymous classes have an empty simple name, which this test receives like any other
		// name.
		if (!kotlin.reflect.jvm.internal.impl.name.f_2.m(simpleName)) {
			simpleName = null;
		}
		return simpleName != null ?
				kotlin.reflect.jvm.internal.impl.name.f_2.l(simpleName) :
				null;
	}

}
