/*
 * A click listener whose kind picks both the target type and the action. Kind 0 sends
 * ClickedRemoveButton to a PhoneNumberInputView's onEvent. Kind 1 navigates an
 * OnBoardingDirectionsFragment along the onBoardingDirections action. Any other kind deletes the
 * last character of a CodePanelFragment's panelCode and refreshes its lights. The target must
 * match its kind, or the cast throws ClassCastException on click.
 */
package app.ui.phone;

import android.view.View;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.util.misc.ValueUtils;

import codepanel.CodePanelFragment;

import com.selvozo.crow.R;
import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;

public final class ActionClickListener implements View.OnClickListener {
    public final GeneratedComponentManagerHolder target;
    public final int kind;


    public ActionClickListener(final GeneratedComponentManagerHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0 -> {
                final PhoneNumberInputView phoneNumberInputView = ((PhoneNumberInputView) target);

                phoneNumberInputView.onEvent.invoke(PhoneNumberInputView.Event2.ClickedRemoveButton.INSTANCE);
            }

            case 1 -> {
                final KProperty<Object>[] properties = OnBoardingDirectionsFragment.delegatedProperties;
                final OnBoardingDirectionsFragment fragment = (OnBoardingDirectionsFragment) target;
                ValueUtils.findNavController(fragment)
                          .navigate(new ActionOnlyNavDirections(R.id.onBoardingDirections));
            }

            default -> {
                final CodePanelFragment panelFragment = (CodePanelFragment) target;
                // The length check keeps an empty code from reaching substring(0, -1), which would
                // throw. For example, "123" becomes "12", while "" stays "" and only the lights
                // refresh.
                if (panelFragment.panelCode.length() > 0) {
                    final String substring = panelFragment.panelCode.substring(
                            0, panelFragment.panelCode.length() - 1);
                    Intrinsics.e(substring, "substring(...)");
                    panelFragment.panelCode = substring;
                }
                CodePanelFragment.updateLights(panelFragment);
            }
        }
    }
}
