/*
 * Click callback that sends onChange the opposite of the value captured at construction, e.g. true
 * sends false; because the field is final, repeated calls send the same value.
 */
package app.automation.ui6;

public final class ToggleNegatedCallback implements kotlin.jvm.functions.Function0 {
    public final boolean current;
    public final kotlin.jvm.functions.Function1 onChange;

    public ToggleNegatedCallback(kotlin.jvm.functions.Function1 onChange, boolean current) {
        this.onChange = onChange;
        this.current = current;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onChange.invoke(Boolean.valueOf(!this.current));
        return kotlin.Unit.INSTANCE;
    }
}
