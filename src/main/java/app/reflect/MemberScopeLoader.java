/*
 * Deferred loader that takes the value held in data.d. It requires that value to be non-null and
 * returns what container.H gives for it with DECLARED belonginess.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class MemberScopeLoader implements kotlin.jvm.functions.Function0 {
    public final kotlin.reflect.jvm.internal.k container;
    public final kotlin.reflect.jvm.internal.k.a_2 data;

    public MemberScopeLoader(kotlin.reflect.jvm.internal.k container, kotlin.reflect.jvm.internal.k.a_2 data) {
        this.container = container;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.k.a_2 data = this.data;
        // Throws NullPointerException at once if data is null.
        data.getClass();
        kotlin.reflect.KProperty<Object> property = kotlin.reflect.jvm.internal.k.a_2.g[1];
        Object value = data.d.e();
        // A null value throws NullPointerException mentioning getValue(...).
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // The value must be a Ph.l_2, or the cast throws ClassCastException.
        return this.container.H((Ph.l_2) value, KDeclarationContainerImpl.MemberBelonginess.DECLARED);
    }
}
