package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import crow.onboarding.OnBoardingCompletedViewModel;

/**
 * Base for the completed-onboarding screen binding. The 2 passed to super matches the two ids, 0
 * and 1, that the subclass's onFieldChange handles.
 */
public abstract class CompletedOnboardingBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView completedTitle;
    public final AlarmSystemOnboardingBindingBase defaultHeader;
    public final TextView okButton;
    public final TextView subtitle;
    public final Button startUsingButton;

    public OnBoardingCompletedViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CompletedOnboardingBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView subtitle, AlarmSystemOnboardingBindingBase onboardingDefaultHeaderBinding, TextView okButton, Button button, TextView completedTitle) {
        super(dataBindingComponent, view, 2);
        this.subtitle = subtitle;
        this.defaultHeader = onboardingDefaultHeaderBinding;
        this.okButton = okButton;
        this.startUsingButton = button;
        this.completedTitle = completedTitle;
    }

    /**
     * Each subclass sets the field and marks the view-model bit for the next executeBindings pass.
     */
    public abstract void setViewModel(OnBoardingCompletedViewModel onBoardingCompletedViewModel);
}
