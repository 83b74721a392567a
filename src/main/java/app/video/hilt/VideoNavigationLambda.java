/*
 * Shared small lambda whose behaviour is picked by kind. Each branch casts its argument,
 * null-checks it and returns a branch-specific result. Depending on kind, it sets a semantics
 * role, applies a test tag to a Modifier or returns a fixed value.
 */
package app.video.hilt;

import semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.camera.rules.AutomationScenario;

import com.selvozo.tc.ui.home.model.PanelStatusPresentation;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

import reflect.KProperty;

import kotlin.Unit;

import transitions.ComposeUnit;
import transitions.NavScope;

import kotlin.jvm.functions.Function1;

public final class VideoNavigationLambda implements Function1 {
    public final int kind;

    public VideoNavigationLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke;
        // Only 0 to 3 have their own branch; any other kind, for example 4 or -1, is treated as
        // the PanelStatusPresentation.Error case.
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Sets the role on the receiver and returns Unit.
                SemanticsPropertiesKt.setRole(semantics, 0);
                invoke = Unit.INSTANCE;
                break;
            case 1:
                // Only the null check runs for this kind; the scenario is otherwise not used.
                Intrinsics.checkNotNullParameter((AutomationScenario) obj, "it");
                invoke = Unit.INSTANCE;
                break;
            case 2:
                Modifier modifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(modifier, "$this$Navigation");
                // Returns a new Modifier with the test tag, not Unit, so callers chain it as a
                // modifier.
                invoke = TestTagKt.testTag(modifier, "Settings.Property.Options.DalsaTro");
                break;
            case 3:
                Intrinsics.checkNotNullParameter((NavScope) obj, "$this$composable");
                // Returns ComposeUnit.INSTANCE rather than kotlin.Unit.
                invoke = ComposeUnit.INSTANCE;
                break;
            default:
                PanelStatusPresentation.Error it = (PanelStatusPresentation.Error) obj;
                KProperty<Object>[] properties = ActivePanelFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                // This branch yields null instead of Unit.
                invoke = null;
                break;
        }
        return invoke;
    }
}
