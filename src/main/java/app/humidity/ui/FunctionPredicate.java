/*
 * Wraps a Kotlin Function1 as a java.util.function.Predicate and returns the delegate's Boolean
 * result unboxed. Kind 0 casts the delegate to ActionReceiver and any other value casts it to
 * LambdaDispatcher; a mismatched delegate throws ClassCastException.
 */
package app.humidity.ui;

import app.actions2.LambdaDispatcher;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public FunctionPredicate(int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Boolean) ((ActionReceiver) this.delegate).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((LambdaDispatcher) this.delegate).invoke(obj)).booleanValue();
        }
    }
}
