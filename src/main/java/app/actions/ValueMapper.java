/*
 * A one-argument callback whose tag picks one of four mappings. Tag 0 only null-checks its
 * ActionScope argument and yields Unit. Tag 1 passes a placeholder history preview to I_2.b for a
 * LazyColumn receiver. Tag 2 narrows a Context to an Activity, and any other tag returns field t
 * of an Mg.n_2 as a String.
 */
package app.actions;

import I.I_2;

import android.app.Activity;
import android.content.Context;

import app.placeholder.HistoryPreviews;

import kotlin.Unit;

public final class ValueMapper implements kotlin.jvm.functions.Function1 {
    public final int tag;

    public ValueMapper(int tag) {
        this.tag = tag;
    }


    @Override
    public final Object invoke(Object object) {
        Object result;
        switch (this.tag) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ActionScope)object, "<this>");
                result = Unit.INSTANCE;
                break;
            case 1:
                I_2 listBuilder = (I_2)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listBuilder, "$this$LazyColumn");
                I_2.b(listBuilder, null, HistoryPreviews.placeholderPreviewAlt, 3);
                // Returns directly instead of breaking out, but the value is the same Unit as in
                // case 0.
                return Unit.INSTANCE;
            case 2:
                Context context = (Context)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
                // A Context that is not itself an Activity, such as a wrapper around one, gives
                // null, because nothing unwraps it.
                result = context instanceof Activity ? (Activity) context : null;
                break;
            default:
                Mg.n_2 pair = (Mg.n_2)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
                // Fails with ClassCastException if t holds a non-String value; a null t gives
                // null.
                result = (String) pair.t;
                break;
        }
        return result;
    }
}
