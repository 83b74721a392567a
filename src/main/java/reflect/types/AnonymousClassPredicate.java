package reflect.types;

import Zg.l_2;

public final class AnonymousClassPredicate implements l_2 {
    public static final AnonymousClassPredicate INSTANCE = new AnonymousClassPredicate();

    public AnonymousClassPredicate() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Class) obj).getSimpleName().length() == 0;
    }
}
