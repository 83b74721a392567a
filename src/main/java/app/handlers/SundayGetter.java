/*
 * Function object switched on kind. Kind 0 reads a timer's Sunday flag, kind 1 consumes a Boolean,
 * and kind 2 returns a smart plug's label. Kind 3 finds the NavigationDestination stored in a view
 * tag, kind 4 builds a SavedStateViewModel from CreationExtras, and any other kind tags a modifier
 * "action-row".
 */
package app.handlers;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selvozo.domain.automation.model.SmartPlugModel;
import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.communications.navigation.NavigationDestination;
import navstate.SavedStateViewModel;

public final class SundayGetter implements Function1 {
    public final int kind;

    public SundayGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object itemsWithPositions) {
        switch (this.kind) {
            case 0:
                SmartPlugTimerDto smartPlugTimerDto = (SmartPlugTimerDto) itemsWithPositions;
                String[] strArr = EditSmartplugTimerActivity.hourOptions;
                return smartPlugTimerDto.getSunday();
            case 1:
                ((Boolean) itemsWithPositions).booleanValue();
                return Unit.INSTANCE;
            case 2:
                SmartPlugModel smartPlugModel = (SmartPlugModel) itemsWithPositions;
                return smartPlugModel.getLabel();
            case 3:
                View view = (View) itemsWithPositions;
                Object tag = view.getTag(2131362560);
                // The tag may hold the destination directly or through a WeakReference. A
                // reference whose target has been collected returns null.
                if (tag instanceof WeakReference) {
                    return (NavigationDestination) ((WeakReference) tag).get();
                }
                if (tag instanceof NavigationDestination) {
                    return (NavigationDestination) tag;
                }
                return null;
            case 4:
                CreationExtras owner = (CreationExtras) itemsWithPositions;
                // The extras must carry the saved-state and view-model store owners, or
                // createSavedStateHandle throws.
                return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(owner));
            default:
                return TestTagKt.testTag((Modifier) itemsWithPositions, "action-row");
        }
    }
}
