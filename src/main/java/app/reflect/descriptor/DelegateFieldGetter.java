/*
 * A no-argument function that dispatches on kind, with the owner cast to a different type in each
 * case, so kind and owner must be paired correctly. Kind 0 passes an OuterRef's outer to its
 * refiner. Kind 1 builds an r_2 from a d_2's non-null type. Kind 2 reads a property's delegate by
 * reflection. Kind 3 passes an N_2's a to Ci.G0_2.i. Any other kind builds a named scope from an
 * rh.g_2's upper bounds. Exceptions leave through sneakyThrow with their original type.
 */
package app.reflect.descriptor;

import Ph.y_2;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

import app.reflect.X_2;

import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.N_2;

import oh.E_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DelegateFieldGetter implements Function0 {
    public final Object owner;
    public final int kind;

    public DelegateFieldGetter(int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The try covers every case, so checked exceptions from Field.get and Method.invoke can
        // escape invoke(), which declares none.
        try {
            Object getResult2 = owner;
            switch (kind) {
                case 0 -> {
                    final LazyClassDescriptor.OuterRef outerRef = (LazyClassDescriptor.OuterRef) getResult2;
                    return outerRef.refiner.h1(outerRef.outer);
                }

                case 1 -> {
                    final Object companion = kotlin.reflect.jvm.internal.r_2.x;
                    kotlin.reflect.jvm.internal.d_2 po = (kotlin.reflect.jvm.internal.d_2) getResult2;
                    A_2 returnType = po.L().n();
                    // The check throws if n() returned null, so r_2 never receives a null type.
                    Intrinsics.checkNotNull(returnType);
                    final kh.k lambda = new kh.k(0, po);
                    return new kotlin.reflect.jvm.internal.r_2(returnType, lambda);
                }

                case 2 -> {
                    // The owner is cast to m_2 but held as a p_2, which compiles only because m_2
                    // is assignable to p_2.
                    kotlin.reflect.jvm.internal.p_2 po = (kotlin.reflect.jvm.internal.m_2) getResult2;
                    Member field = po.P();
                    Object receiver = null;
                    try {
                        final Object marker = kotlin.reflect.jvm.internal.p_2.E;

                        // A receiver is computed only when O() is true; otherwise it stays null.
                        if (po.O()) {
                            final E_2 e_2 = po.L();
                            receiver = Aa.w_2.d(po.B, e_2);
                        }
                        Object value;
                        // A receiver equal to the E marker is turned into null, so the marker
                        // never reaches the reflective call.
                        if (receiver == marker) {
                            value = null;
                        } else {
                            value = receiver;
                        }

                        AccessibleObject accessibleObject;
                        if (field != null) {
                            accessibleObject = (AccessibleObject) field;
                        } else {
                            accessibleObject = null;
                        }

                        if (accessibleObject != null) {
                            // The accessibility flag comes from jh.a_2.a for this property rather
                            // than a fixed true. When it is false, the language access checks stay
                            // on and can raise IllegalAccessException below.
                            accessibleObject.setAccessible(jh.a_2.a(po));
                        }

                        // With no field or method to read, the result is null.
                        if (field == null) {
                            value = null;
                        } else {
                            if (field instanceof Field) {
                                // The field is read with the receiver as its target; a null target
                                // works only for a static field.
                                value = ((Field) field).get(value);
                            } else if (field instanceof Method) {
                                Method method = (Method) field;
                                final int length = method.getParameterTypes().length;

                                // Methods are always called with a null target, and the parameter
                                // count picks the arguments: 0 takes none, 1 takes the receiver,
                                // and 2 takes the receiver plus a value X_2.e gives for the second
                                // parameter's type.
                                switch (length) {
                                    case 0 -> {
                                        value = method.invoke(null, (Object[]) null);
                                    }

                                    case 1 -> {
                                        // If the receiver is null, X_2.e supplies a value for the
                                        // single parameter's type, so invoke still gets exactly
                                        // one argument.
                                        final Object invoked = method.invoke(null, ((Object[]) new Object[]{
                                            (value == null) ? X_2.e(
                                                ((Method) field).getParameterTypes()[0]) : value}));
                                        value = invoked;
                                    }


                                    case 2 -> {
                                        final Class<?> parameterType = ((Method) field).getParameterTypes()[1];
                                        Intrinsics.checkNotNullExpressionValue(parameterType, "get(...)");

                                        final Object argument = X_2.e(parameterType);
                                        final Object invoked = method.invoke(null, ((Object[]) new Object[]{value, argument}));
                                        value = invoked;
                                    }


                                    default -> {
                                        // Three or more parameters match no layout above and raise
                                        // an AssertionError.
                                        final AssertionError assertionError = new AssertionError(
                                            "delegate method " + field + " should take 0, 1, or 2 parameters");

                                        throw assertionError;
                                    }
                                }
                            } else {
                                // Any other Member type, such as a Constructor, raises an
                                // AssertionError.
                                final AssertionError fieldOrMethodError = new AssertionError(
                                    "delegate field/method " + field + " neither field nor method");

                                throw fieldOrMethodError;
                            }
                        }

                        getResult2 = value;

                    } catch (IllegalAccessException illegalAccessException) {
                        // IllegalAccessException is rethrown as ih.b_2 with advice to set
                        // isAccessible. Other reflective failures, such as
                        // InvocationTargetException, pass through the outer catch unchanged.
                        throw new ih.b_2(
                            "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible",
                            illegalAccessException);
                    }

                    return getResult2;
                }

                case 3 -> {
                    return Ci.G0_2.i(((N_2) owner).a);

                }

                default -> {
                    final rh.g_2 typeParameterOwner = (rh.g_2) owner;

                    final String s = typeParameterOwner.t.g();
                    // The scope's name is the fixed prefix followed by t.g(); for example, a g()
                    // of "T" gives "Scope for type parameter T".
                    return y_2.a_2.a("Scope for type parameter " + s, typeParameterOwner.u.getUpperBounds());
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions from the reflective calls without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that declares no throws
        // clause. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
