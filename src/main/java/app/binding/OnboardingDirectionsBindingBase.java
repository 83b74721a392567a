package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsViewModel;

/**
 * Base for the directions step. The 5 passed to super matches ids 0 to 4 in the subclass's onFieldChange. The
 * fields declared below the constructor are still assigned exactly once in it.
 */
public abstract class OnboardingDirectionsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;

    public final TextView locationDescription;
    public final CircularProgressIndicator progressIndicator;

    public final TextView title;
    public OnBoardingDirectionsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public OnboardingDirectionsBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView locationDescription, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextView title, CircularProgressIndicator circularProgressIndicator, OnboardingHeaderStepsBinding onboardingHeaderStepsBinding, CurvedButtonsBinding curvedButtonsBinding, TextView optionalLabel) {
        super(dataBindingComponent, view, 5);
        this.locationDescription = locationDescription;
        this.addressLayout = textInputLayout;
        this.addressInput = textInputEditText;
        this.title = title;
        this.progressIndicator = circularProgressIndicator;
        this.stepsHeader = onboardingHeaderStepsBinding;
        this.bottomNavigation = curvedButtonsBinding;
        this.optionalLabel = optionalLabel;
    }

    /**
     * The subclass marks bit 32, which lies in every view-model mask in executeBindings.
     */
    public abstract void setViewModel(OnBoardingDirectionsViewModel onBoardingDirectionsViewModel);


    public final CurvedButtonsBinding bottomNavigation;
    public final OnboardingHeaderStepsBinding stepsHeader;
    public final TextView optionalLabel;
}
