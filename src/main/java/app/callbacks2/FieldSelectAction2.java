/*
 * Forwards a fixed choice to onSelect when invoked, with kind deciding which one: kind 0 sends
 * Field.APP_ACCESS, kind 1 CameraRuleActionType.OPEN_VIDEO_APP, and every other kind the
 * AccountMenuItem.AppVersion singleton. These values have unrelated types, so onSelect must accept
 * whichever type its kind sends.
 */
package app.callbacks2;

import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem;
import com.selvozo.crow.home.products.video.rules.CameraRuleActionType;
import com.selvozo.ui.people.permanent.detail.Field;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FieldSelectAction2 implements Function0 {

    public final Function1 onSelect;
    public final int kind;

    public FieldSelectAction2(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Negative kinds also land in the default branch.
        switch (kind) {
            case 0: {
                onSelect.invoke(Field.APP_ACCESS);
                return Unit.INSTANCE;
            }

            case 1: {
                onSelect.invoke(CameraRuleActionType.OPEN_VIDEO_APP);
                return Unit.INSTANCE;
            }

            default: {
                onSelect.invoke(AccountMenuItem.AppVersion.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
