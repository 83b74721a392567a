/*
 * Function object switched on kind. Kind 0 reads a timer's Tuesday flag, and kind 1 returns a
 * navigation node's parent. Any other kind ignores its argument and returns a new
 * FragmentNavigator.ClearEntryStateViewModel.
 */
package app.handlers;

import androidx.navigation.fragment.FragmentNavigator;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

import kotlin.jvm.functions.Function1;

import nav.NavNode;

public final class TuesdayGetter implements Function1 {
    public final int kind;

    public TuesdayGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object itemsWithPositions) {
        switch (this.kind) {
            case 0:
                SmartPlugTimerDto smartPlugTimerDto = (SmartPlugTimerDto) itemsWithPositions;
                String[] strArr = EditSmartplugTimerActivity.hourOptions;
                return smartPlugTimerDto.getTuesday();
            case 1:
                NavNode navNode = (NavNode) itemsWithPositions;
                return navNode.parent;
            default:
                // Creates a new instance on each call, and the argument is not read.
                return new FragmentNavigator.ClearEntryStateViewModel();
        }
    }
}
