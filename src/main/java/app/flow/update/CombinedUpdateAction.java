/*
 * Handles an emission from the first of two sources that feed one MediatorLiveData. The ObjectRef
 * and BooleanRef holders are shared with the action for the other source, so each side can read
 * the other's latest value and has-emitted flag.
 */
package app.flow.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

/** Stores the latest value of one source and publishes the combined value once the other source has emitted too. */
public final class CombinedUpdateAction implements Function1 {

    public final ObjectRef latestValue;
    public final BooleanRef hasValue;
    public final BooleanRef otherHasValue;
    public final MediatorLiveData result;
    public final Function2 combiner;
    public final ObjectRef otherValue;

    public CombinedUpdateAction(ObjectRef latestValue, BooleanRef hasValue, BooleanRef otherHasValue, MediatorLiveData result, Function2 combiner, ObjectRef otherValue) {
        this.latestValue = latestValue;
        this.hasValue = hasValue;
        this.otherHasValue = otherHasValue;
        this.result = result;
        this.combiner = combiner;
        this.otherValue = otherValue;
    }

    @Override
    public final Object invoke(Object value) {
        this.latestValue.element = value;
        this.hasValue.element = true;
        // Until the other flag is set, the value is only stored for the other side to use. After
        // that, every emission here pushes combiner(value, otherValue) to result. For example,
        // values A and B arriving here before the other side emits publish nothing.
        if (this.otherHasValue.element) {
            Object other = this.otherValue.element;
            Object combined = this.combiner.invoke(value, other);
            this.result.setValue(combined);
        }
        return Unit.INSTANCE;
    }
}
