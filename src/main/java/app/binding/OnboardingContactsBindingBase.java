/*
 * Holds the contacts-step views and the included steps-header and bottom-navigation bindings, all
 * fixed at construction, plus two settable values, titleText and viewModel. The 6 passed to super
 * matches the six local ids, 0 to 5, that the subclass's P accepts. The subclass's setters store
 * each value and mark its dirty bit for the next binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsViewModel;

public abstract class OnboardingContactsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton addPersonButton;
    public final CurvedButtonsBinding bottomNavigation;
    public final RecyclerView contactsList;
    public final TextView description;
    public final CircularProgressIndicator progressIndicator;
    public final CoordinatorLayout rootLayout;
    public final OnboardingHeaderStepsBinding stepsHeader;
    public final TextView stepText;
    public final TextView title;


    /**
     * Read in the subclass's G under mask 160; its value is cast to String and applied to
     * stepText.
     */
    public i_2 titleText;

    /**
     * Supplies the enabled, addEnabled and nextEnabled values that the subclass reads.
     */
    public OnBoardingContactsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are not in field order: textView becomes title, textView2 description, and
     * textView3 stepText.
     */
    public OnboardingContactsBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, TextView textView, TextView textView2, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, TextView textView3, CircularProgressIndicator circularProgressIndicator, OnboardingHeaderStepsBinding onboardingHeaderStepsBinding, CurvedButtonsBinding curvedButtonsBinding) {
        super(dataBindingComponent, view, 6);
        this.addPersonButton = materialButton;
        this.title = textView;
        this.description = textView2;
        this.contactsList = recyclerView;
        this.rootLayout = coordinatorLayout;
        this.stepText = textView3;
        this.progressIndicator = circularProgressIndicator;
        this.stepsHeader = onboardingHeaderStepsBinding;
        this.bottomNavigation = curvedButtonsBinding;
    }

    public abstract void setTitleText(i_2 titleLiveData);

    public abstract void setViewModel(OnBoardingContactsViewModel onBoardingContactsViewModel);
}
