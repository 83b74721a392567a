package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;
import app.ui.binder.BindingInflater;

import com.selvozo.ui.widget.CustomArcButton;

/**
 * class OnboardingBaseBinding. Base-binding. Holds the bound views of its layout.
 */
public abstract class OnboardingBaseBinding extends BindingInflater {

    /**
     * Every base binding shown passes this same value as the third BindingInflater argument.
     */
    public static final int UNSET = 0;
    public final CustomArcButton mNextButton;
    public final TextView mStartLabel;
    public final TextView mLogoutLabel;

    /**
     * creates binding for inflated xml view
     *
     * @param component            super class dependency
     * @param view                 inflated view for xml
     * @param startLabel           start label view field
     * @param logoutLabel          logout label view field
     * @param nextButton           next button view field
     */
    public OnboardingBaseBinding(BindingComponent component, View view, TextView startLabel, TextView logoutLabel, CustomArcButton nextButton) {
        // startLabel and logoutLabel are both TextView, so swapping them at a call site compiles
        // and each text lands on the other view.
        super(component, view, UNSET);
        mStartLabel = startLabel;
        mLogoutLabel = logoutLabel;
        mNextButton = nextButton;
    }
}
