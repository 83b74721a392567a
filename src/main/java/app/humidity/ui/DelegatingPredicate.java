/*
 * Adapts a Kotlin Function1 into a java.util.function.Predicate by calling it and unboxing its
 * Boolean result. Kind 0 casts the delegate to HintReceiver and any other value casts it to
 * PersonIdFunction; a null result fails at unboxing.
 */
package app.humidity.ui;

import login.PersonIdFunction;

import java.util.function.Predicate;

public final class DelegatingPredicate implements Predicate {
    public final int kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public DelegatingPredicate(int kind, kotlin.jvm.functions.Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Boolean) ((HintReceiver) this.delegate).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((PersonIdFunction) this.delegate).invoke(obj)).booleanValue();
        }
    }
}
