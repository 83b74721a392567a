/*
 * Runs two stored no-argument callbacks in sequence, first then second, and returns Unit.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DualActionRunner implements Function0 {
    
    public final Function0 first;
    public final Function0 second;
    /**
     * Both switch branches do the same thing, so every mode value gives the same order of calls.
     */
    public final int mode;
    
    public DualActionRunner(Function0 f, Function0 s, int mode) {
        this.first = f;
        this.second = s;
        this.mode = mode;
    }
    
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // If first throws, second is never run.
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            }
            default: {
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;

            }
        } 
    }
}
