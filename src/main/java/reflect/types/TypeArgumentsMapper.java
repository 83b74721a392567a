/*
 * Kotlin function that takes a ParameterizedType and returns the result of m_2.A on its actual
 * type arguments.
 */
package reflect.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import Ng.m_2;

import ah.k;

import kotlin.jvm.functions.Function1;
public final class TypeArgumentsMapper implements Function1 {
	public static final TypeArgumentsMapper INSTANCE = new TypeArgumentsMapper();

	public TypeArgumentsMapper() {
	}

	@Override
	public final Object invoke(Object argument) {
		ParameterizedType it = (ParameterizedType) argument;
		List TYPES$iv = TypeConstants.EMPTY_LIST;
		k.f(it, "it");
		// For Map<String, Integer> this array is [String, Integer], in declaration order.
		Type[] actualTypeArguments = it.getActualTypeArguments();
		k.e(actualTypeArguments, "getActualTypeArguments(...)");
		return m_2.A(actualTypeArguments);
	}

}
