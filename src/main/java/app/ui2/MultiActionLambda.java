package app.ui2;

import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.internal.Intrinsics;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel;
import com.selvozo.crow.home.settings.questions.ViewEvent;
import com.selvozo.trackingutils.TrackingEvent;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;

/**
 * One Function1 serves two uses. kind selects the branch and fixes what first and second must
 * hold. Any kind other than 2 takes the default branch.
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
            case 2:
                String smsCode = (String) arg;
                Intrinsics.checkNotNullParameter(smsCode, "smsCode");
                PermanentUserDetailTcViewModel viewModel = PermanentUserTcFragment.viewModelOf((PermanentUserTcFragment) this.first);
                String password = (String) this.second;
                Intrinsics.checkNotNullParameter(password, "password");
                // createUser tracks the save event before the submit coroutine starts, so it is
                // recorded whatever the submission's outcome.
                viewModel.createUser(password, smsCode);
                return Unit.INSTANCE;
            default:
                ViewEvent viewEvent = (ViewEvent) arg;
                Intrinsics.checkNotNullParameter(viewEvent, "action");
                // Each event launches its own coroutine in the view model's scope (its
                // eventHandler), carrying that event.
                ((SecurityQuestionsSettingsViewModel) this.first).getEventHandler().invoke(viewEvent);
                return Unit.INSTANCE;
        }
    }
}
