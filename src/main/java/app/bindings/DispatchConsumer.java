/*
 * Packs several one-argument callbacks into one class. The constructor fixes a mode number and a
 * captured target, and each invoke call casts the target and its argument to the types that mode
 * expects, then runs that branch. Modes 0 to 3 have their own branches and every other mode falls
 * to the default, so a mode that does not match its argument types surfaces as a
 * ClassCastException at call time. Mode 0 answers a Bundle key test, modes 1 to 3 act on
 * fragments, and the default updates a widget item.
 */
package app.bindings;

import app.actions2.ActionHandler;
import app.action.MultiAction;
import app.settings.SettingsCallbacks;
import app.ui.binding.TopBarBindingBase;
import smscode.SmsCodeDialogKt;

import android.os.Bundle;

import com.selvozo.data.widget.dto.WidgetSmartPlugItemDto;
import com.selvozo.data.widget.dto.WidgetEvdaVoStateDto;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.tc.ui.home.panel.ErrorPanelFragment;
import com.selvozo.ui.people.appuser.list.AppUserListFragment;
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchConsumer implements Function1  {

    public final int mode;
    public final Object target;

    public DispatchConsumer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((String)value, "key");
                Intrinsics.checkNotNullParameter((Bundle)target, "source");
                // Returns true when the bundle lacks the key; for example, key "id" on an empty
                // Bundle gives true.
                return !((Bundle) target).containsKey((String) value);
            }
        case 1: {
            Intrinsics.checkNotNullParameter((UserNameTcUiModel)value, "it");
            ((PermanentUserTcFragment)target).getViewModel().applyUserNameUpdate((UserNameTcUiModel)value, null);
            return Unit.INSTANCE;
        }

        case 2: {
            ((Boolean) value).getClass();
            AppUserListFragment fragment = (AppUserListFragment) target;
            ActionHandler sendCallback = new ActionHandler(10, fragment);
            SettingsCallbacks cancelCallback = new SettingsCallbacks(1);
            MultiAction completeCallback = new MultiAction(6);
            SmsCodeDialogKt.showSmsCodeDialog(fragment, (Function1) sendCallback, cancelCallback, completeCallback);
            return Unit.INSTANCE;
        }

        case 3: {
            TopBarBindingBase topBarBindingBase = ((ErrorPanelFragment)target).binding;
            if(topBarBindingBase != null) {
                String safeDisplayName;
                PanelModel panelModel = (PanelModel)value;
                if(panelModel != null) {
                    safeDisplayName = panelModel.getSafeDisplayName();
                } else {
                    safeDisplayName = null;
                }

                // Both a null panel and a panel without a safe display name end up as an empty
                // title.
                if(safeDisplayName == null) {
                    safeDisplayName = "";
                }

                topBarBindingBase.topBar.setTitle(safeDisplayName);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            return Unit.INSTANCE;
        }

        default:
            return ((WidgetSmartPlugItemDto) value).updateErrorMessage((String) target);
        }
    }
}
