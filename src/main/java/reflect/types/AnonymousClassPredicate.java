/*
 * Kotlin function that returns true for a Class whose simple name is empty, as for anonymous
 * classes.
 */
package reflect.types;

import kotlin.jvm.functions.Function1;
public final class AnonymousClassPredicate implements Function1 {
    public static final AnonymousClassPredicate INSTANCE = new AnonymousClassPredicate();

    public AnonymousClassPredicate() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Class throws ClassCastException.
        return ((Class) obj).getSimpleName().length() == 0;
    }
}
