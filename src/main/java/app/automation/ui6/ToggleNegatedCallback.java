package app.automation.ui6;

public final class ToggleNegatedCallback implements Zg.a_2 {
    public final boolean current;
    public final Zg.l_2 onChange;

    public ToggleNegatedCallback(Zg.l_2 onChange, boolean current) {
        this.onChange = onChange;
        this.current = current;
    }

    @Override // Zg.a_2
    public final Object e() {
        // Reports the opposite of the captured value, so true sends false and false sends true.
        this.onChange.invoke(Boolean.valueOf(!this.current));
        return kotlin.Unit.INSTANCE;
    }
}
