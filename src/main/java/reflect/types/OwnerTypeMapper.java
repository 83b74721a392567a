/*
 * Kotlin function mapping a ParameterizedType to its owner type when that owner is itself
 * parameterized, and to null otherwise.
 */
package reflect.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import ah.k;

import kotlin.jvm.functions.Function1;
public final class OwnerTypeMapper implements Function1 {
	public static final OwnerTypeMapper INSTANCE = new OwnerTypeMapper();

	public OwnerTypeMapper() {
	}

	@Override
	public final Object invoke(Object argument) {
		ParameterizedType argument$iv = (ParameterizedType) argument;
		List TYPES$iv = TypeConstants.EMPTY_LIST;
		k.f(argument$iv, "it");
		// For Outer<String>.Inner<Integer> the owner is Outer<String> and is returned; a top-level
		// type has a null owner, and a raw owner class is not a ParameterizedType, so both give
		// null.
		Type ownerType = argument$iv.getOwnerType();
		return ownerType instanceof ParameterizedType ?
				(ParameterizedType) ownerType :
				null;
	}
}
