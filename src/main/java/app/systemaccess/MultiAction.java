/*
 * Function0 that runs one of four actions picked by type, using two captured objects whose classes
 * depend on the type. Type 0 sets a MutableState to false and passes that same false to a
 * Function1. Type 1 navigates a NavController to the route named by an OnboardingDestinations
 * constant, and 2 hands a fragment and a list to SharedUtils.showTelmeTix. Any other value sets a
 * photo caption from a translated string.
 */
package app.systemaccess;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.binding.PhotoGridBinding;
import app.ui.listeners.SharedUtils;

import com.selvozo.crow.onboarding.welcome.OnBoardingWelcomeFragment;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import java.util.List;

import kotlin.Unit;
import com.selvozo.R;

public final class MultiAction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiAction(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                Boolean visible = Boolean.FALSE;
                ((MutableState) first).setValue(visible);
                ((Function1) second).invoke(visible);
                return Unit.INSTANCE;
            case 1:
                // The enum constant's name() is the route string, so a constant named X navigates
                // to route "X".
                String route = ((OnboardingDestinations) second).name();
                ((androidx.navigation.NavController) first).navigate(route);
                return Unit.INSTANCE;
            case 2:
                SharedUtils.showTelmeTix((OnBoardingWelcomeFragment) first, (List) second);
                return Unit.INSTANCE;
            default:
                ((PhotoGridBinding) first).captionLabel.setText(((TakePhotoActivity) second).getTranslatedString(R.string.multi_action));
                return Unit.INSTANCE;
        }
    }
}
