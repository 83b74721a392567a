/*
 * Handles an emission from the second of two combined sources. It records the value and its flag
 * in holders shared with the first source's action, and it publishes to the MediatorLiveData only
 * once both sources have emitted.
 */
package app.flow.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

/** Like {@link CombinedUpdateAction}, but passes this source's value as the second combiner argument. */
public final class ReversedUpdateAction implements Function1 {

    public final ObjectRef latestValue;
    public final BooleanRef hasValue;
    public final BooleanRef otherHasValue;
    public final MediatorLiveData result;
    public final Function2 combiner;
    public final ObjectRef otherValue;

    public ReversedUpdateAction(ObjectRef latestValue, BooleanRef hasValue, BooleanRef otherHasValue, MediatorLiveData result,
                                Function2 combiner, ObjectRef otherValue) {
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
        if (this.otherHasValue.element) {
            Object other = this.otherValue.element;
            // The argument order keeps the combiner's first parameter for the other source: X
            // stored there and Y arriving here give combiner(X, Y).
            Object combined = this.combiner.invoke(other, value);
            // LiveData.setValue must be called on the main thread, so the emissions driving this
            // action have to arrive there.
            this.result.setValue(combined);
        }
        return Unit.INSTANCE;
    }
}
