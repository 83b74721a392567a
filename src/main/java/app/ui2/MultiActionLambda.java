package app.ui2;

import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.internal.Intrinsics;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel;
import com.selvozo.crow.home.settings.questions.ViewEvent;
import com.selvozo.trackingutils.TrackingEvent;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;
import confirm.SubmitSmsCodeBlock;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;

/**
 * One Function1 serves four uses. kind selects the branch and fixes what first and second must
 * hold. Any kind above 2 takes the default branch.
 */
public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.layout.r_2 coordinates = (androidx.compose.ui.layout.r_2) arg;
                Intrinsics.checkNotNullParameter(coordinates, "coord");
                // The low 32 bits of the packed values hold the vertical component.
                ((MutableFloatState) this.first).setFloatValue(Float.intBitsToFloat((int) (coordinates.l0(0L) & 4294967295L)));
                ((MutableIntState) this.second).setIntValue((int) (coordinates.a() & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.layout.c0_2.a_2 placementScope = (androidx.compose.ui.layout.c0_2.a_2) arg;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                Density density = (androidx.compose.ui.layout.L_2) this.first;
                // IntRange bounds are inclusive and the upper range is tested first, so a height
                // equal to the 48 dp pixel value gets -28, never -26. At density 2.0 the ranges
                // are 96..144 and 56..96. Heights outside both stay at offset 0.
                IntRange upperRange = new IntRange(density.roundToPx(48.0f), density.roundToPx(72.0f), 1);
                androidx.compose.ui.layout.c0_2 placeable = (androidx.compose.ui.layout.c0_2) this.second;
                int height = placeable.u;
                // Shift the placeable up depending on which range its height falls in.
                placementScope.d(placeable, 0, upperRange.contains(height) ? -28 : new IntRange(density.roundToPx(28.0f), density.roundToPx(48.0f), 1).contains(height) ? -26 : 0, 0.0f);
                return Unit.INSTANCE;
            case 2:
                String smsCode = (String) arg;
                Intrinsics.checkNotNullParameter(smsCode, "smsCode");
                PermanentUserDetailTcViewModel viewModel = PermanentUserTcFragment.viewModelOf((PermanentUserTcFragment) this.first);
                String password = (String) this.second;
                Intrinsics.checkNotNullParameter(password, "password");
                // The save event is tracked before the submit coroutine starts, so it is recorded
                // whatever the submission's outcome.
                viewModel.tracker.track(TrackingEvent.Adding.Save.INSTANCE);
                BuildersKt.launch(androidx.lifecycle.m0_2.a(viewModel), null, null, new SubmitSmsCodeBlock(viewModel, password, smsCode, null), 3);
                return Unit.INSTANCE;
            default:
                ViewEvent viewEvent = (ViewEvent) arg;
                Intrinsics.checkNotNullParameter(viewEvent, "action");
                // Each event launches its own coroutine in the view model's scope, carrying the
                // channel and that event.
                BuildersKt.launch(androidx.lifecycle.m0_2.a((SecurityQuestionsSettingsViewModel) this.first), null, null, new SecurityQuestionsSettingsViewModel.InitCollector((Channel) this.second, viewEvent, null), 3);
                return Unit.INSTANCE;
        }
    }
}
