/*
 * Function object switched on kind. Kind 0 reads a timer's Saturday flag, kind 1 appends a weight
 * of 1 with fill to the given modifier, and kind 3 tags a modifier for the Wi-Fi options entry.
 * Kinds 2 and 4 return Unit, and any other kind resolves a navigation node's start destination.
 */
package app.handlers;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import checks.Preconditions;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nav.NavNode;
import nav.NavNodeGraph;
import navgraph.NodeTable;

public final class SaturdayGetter implements Function1 {
    public final int kind;

    public SaturdayGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object itemsWithPositions) {
        switch (this.kind) {
            case 0:
                SmartPlugTimerDto smartPlugTimerDto = (SmartPlugTimerDto) itemsWithPositions;
                String[] strArr = EditSmartplugTimerActivity.hourOptions;
                return smartPlugTimerDto.getSaturday();
            case 1:
                Modifier modifier = (Modifier) itemsWithPositions;
                float f = 1.0f;
                if (f <= 0.0f) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // then appends the weight element to the incoming chain, so earlier modifiers stay
                // in order.
                return modifier.then(new LayoutWeightElement(f, true));
            case 2:
                return Unit.INSTANCE;
            case 3:
                return TestTagKt.testTag((Modifier) itemsWithPositions, "Settings.Screen.Options.WiFi");
            case 4:
                return Unit.INSTANCE;
            default:
                NavNode navNode = (NavNode) itemsWithPositions;
                // Only a graph has a start destination, found by looking up startId in the graph's
                // node table. A plain node yields null.
                if (navNode instanceof NavNodeGraph) {
                    NodeTable nodes = ((NavNodeGraph) navNode).nodes;
                    return nodes.find(nodes.startId);
                }
                return null;
        }
    }
}
