package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.home.propertypanel.PropertyPanelSwitchPanelButtonView;

/**
 * Binding for the onboarding steps header (on_boarding_steps_header). Holds the panel switch
 * button the onboarding screens bind with LayoutHelper.bindExpandButton.
 */
public abstract class OnboardingHeaderStepsBinding extends ViewDataBinding
{
    public final PropertyPanelSwitchPanelButtonView switchButton;

    public OnboardingHeaderStepsBinding(final DataBindingComponent component, final View view, final PropertyPanelSwitchPanelButtonView switchButton) {
        super(component, view, 0);
        this.switchButton = switchButton;
    }
}
