/*
 * Composer callback holding two objects whose meaning depends on type. Type 0 shows the confirm
 * dialog with two callbacks, and any other value renders the ordering content from an OrderingList
 * and a List.
 */
package app.compose2;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.ordering.OrderingList;
import app.ordering.ui.OrderingListKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedComposeLambda implements Function2 {

	public final int type;

	public final Object first;

	public final Object second;

	/**
	 * The first constructor argument is not stored.
	 */
	public PairedComposeLambda(int unused, int type, Object first, Object second) {
		this.type = type;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object arg0Object, Object arg1Object) {
		int type = this.type;
		Object first = this.first;
		Object second = this.second;

		Composer composer = (Composer) arg0Object;
		((Integer) arg1Object).intValue();
		switch (type) {
			case 0:
				// Each case passes its own fixed value through updateChangedFlags, 7 for the
				// dialog and 1 for the list. The changed value from Compose is unboxed and
				// ignored.
				int confirmFlags = RecomposeScopeImplKt.updateChangedFlags(7);
				ConfirmDialogKt.confirmDialog((Function0) first, (Function0) second, composer, confirmFlags);
				return Unit.INSTANCE;
			default:
				int contentFlags = RecomposeScopeImplKt.updateChangedFlags(1);
				OrderingListKt.content((OrderingList) first, (List) second, composer, contentFlags);
				return Unit.INSTANCE;
		}
	}
}
