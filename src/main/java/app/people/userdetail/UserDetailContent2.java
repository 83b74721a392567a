/*
 * Function taking a Composer that re-runs one of two user detail composables with arguments
 * captured at construction. Variant 0 calls PermanentUserDetailForm with a permanent user model,
 * and any other variant calls UpdateUserNameDialog.showDialog with a twenty-four-hour user model.
 * Both branches set bit 0 of the stored change flags, pass them through updateChangedFlags, and
 * forward the defaults mask unchanged. The second invoke argument is ignored.
 */
package app.people.userdetail;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import app.systemaccess.UpdateUserNameDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserDetailContent2 implements Function2 {
    public final int variant;
    /**
     * Held as Parcelable so one class covers both user models. It must be a
     * PermanentUserDetailTcUiModel for variant 0 and a TwentyFourHoursUserUiModel otherwise, or
     * the cast throws ClassCastException.
     */
    public final Parcelable user;
    public final Function1 onChange;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onRemove;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean editable;
    public final int changed;
    /**
     * Mask of parameters defaulted on the first call. It is forwarded as is, so those parameters
     * stay defaulted on every re-run.
     */
    public final int defaults;

    /**
     * Parameter order differs from field order: flags and variant come first, then the four
     * callbacks, then user, modifier and editable.
     */
    public UserDetailContent2(int changed, int defaults, int variant, Function0 onBack, Function0 onSave, Function0 onRemove, Function1 onChange, Parcelable user, androidx.compose.ui.Modifier.Companion modifier, boolean editable) {
        this.variant = variant;
        this.user = user;
        this.onChange = onChange;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.editable = editable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Parcelable parcelable = this.user;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean editable = this.editable;
                int defaults = this.defaults;
                PermanentUserDetailTcUiModel permanentUserDetailTcUiModel = (PermanentUserDetailTcUiModel) parcelable;
                Function1 function1 = this.onChange;
                // This form call takes flags and Composer first and the model near the end, unlike
                // the call in PermanentUserDetailContent. The dialog call below uses the same
                // order.
                PermanentUserDetailFormKt.PermanentUserDetailForm(updatedChanged, defaults, composer, this.onBack, this.onSave, this.onRemove, function1, this.modifier, permanentUserDetailTcUiModel, editable);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean editable2 = this.editable;
                int defaults2 = this.defaults;
                TwentyFourHoursUserUiModel twentyFourHoursUserUiModel = (TwentyFourHoursUserUiModel) parcelable;
                Function1 function12 = this.onChange;
                // Same flags and callbacks as the form branch, passed in the same order, with the
                // twenty-four-hour model in place of the permanent one.
                UpdateUserNameDialog.showDialog(updatedChanged2, defaults2, composer2, this.onBack, this.onSave, this.onRemove, function12, this.modifier, twentyFourHoursUserUiModel, editable2);
                return Unit.INSTANCE;
        }
    }
}
