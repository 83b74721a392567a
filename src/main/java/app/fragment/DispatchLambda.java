/*
 * Packs several one-argument callbacks into one Function1, selected by the kind given at
 * construction, with no captured object. Each branch casts the argument to the type it expects and
 * null-checks it with the Kotlin intrinsic. It then does one of these: edits Compose semantics,
 * fills a background builder, tests a lock's status, logs an SMS failure or returns a tagged
 * modifier. An argument of another type than the branch expects throws ClassCastException.
 */
package app.fragment;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.theme.BackgroundBuilder;

import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment;
import com.selvozo.models.LockDto;
import com.selvozo.models.LockStatus;

import kotlin.Unit;

import smscode.SmsCodeResult;

public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // Exposes Compose test tags as Android resource ids, so view-based UI test tools
                // can find these nodes.
                androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId($this$semantics, true);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics2, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId($this$semantics2, true);
                // Case 1 adds a fixed test tag on top of case 0's setting, so tests can target
                // this node by that name.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag($this$semantics2, "bottom_navigation_bar");
                return Unit.INSTANCE;
            case 2:
                BackgroundBuilder $this$background = (BackgroundBuilder) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$background, "$this$background");
                // Sets all five slots of the builder to fixed long constants, the same on every
                // call.
                $this$background.setPrimary(4280229406L);
                $this$background.setSecondary(4281610802L);
                $this$background.setTertiary(4282465854L);
                $this$background.setDisabled(4280887336L);
                $this$background.setInverted(4294967295L);
                return Unit.INSTANCE;
            case 3:
                LockDto it = (LockDto) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Returns true only when the lock's status equals the Unlocked value; areEqual
                // compares without throwing when the status is null.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(it.getStatus(), LockStatus.Unlocked.getValue()));
            case 4:
                SmsCodeResult.Failure error = (SmsCodeResult.Failure) value;
                kotlin.reflect.KProperty<Object>[] properties = OnBoardingDirectionsFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                // Only logs at error level through Timber, appending the failure's own text;
                // nothing is saved in this branch.
                timber.log.Timber.Forest.e("Invalid sms code. Aborting saving directions: " + error);
                return Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.Modifier) value, "$this$Navigation");
                // Returns a new modifier that starts from Modifier.Companion rather than from the
                // argument, so the caller's chain is not extended.
                return androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "do-this-action-row");
        }
    }
}
