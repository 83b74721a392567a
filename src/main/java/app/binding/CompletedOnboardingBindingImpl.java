/*
 * Drives the completed-onboarding screen, which includes the alarm-system header binding at slot
 * 8. The constructor takes eleven views from the array N returns and ends with L, so the first
 * pass sees bit 8. Dirty bits record what changed: 1 and 2 come from P, 4 from setViewModel and 8
 * from L. G snapshots and clears the bits, re-reads the view model's loading value when bit 2, 4
 * or 8 is set, and localizes texts and attaches the button listeners only on bit 8. Two
 * ClickListener instances send button taps back to onItemClick, which acts on whatever view model
 * is set at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.G_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModelKt;

import extensions.ViewExtensions;
import ui.listeners.ClickListener;
import crow.onboarding.CheckStatusAction;
import crow.onboarding.OnBoardingCompletedViewModel;
import com.selvozo.tc.R;

public final class CompletedOnboardingBindingImpl extends CompletedOnboardingBindingBase implements ClickListener.ItemClickHandler {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built with id 2 and attached to okButton in G, so an OK tap arrives as case 2 of
     * onItemClick.
     */
    public final ClickListener mCallback75;
    /**
     * Built with id 1 and attached to startUsingButton, so that tap arrives as case 1.
     */
    public final ClickListener mCallback76;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1) until the constructor's L call replaces it with 8.
     */
    public long dirtyFlags = -1;
    public final LinearLayout contentLayout;
    public final TextView inProgressDescription;
    public final TextView inProgressTitle;

    static {
        String[] strArr = {"on_boarding_default_header"};
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The header include sits in the root at slot 0 and fills slot 8, which the constructor
        // casts to AlarmSystemOnboardingBindingBase.
        sIncludes.setIncludes(0, new int[]{8}, new int[]{R.layout.on_boarding_default_header}, strArr);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.congratulations_image, 9);
        sViewsWithIds.put(R.id.in_progress_footer_bottom, 10);
    }

    public CompletedOnboardingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The count 11 equals the IncludedLayouts size and covers the highest slot, 10, from
        // sViewsWithIds.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.N(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private CompletedOnboardingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2, 8, 7, 3 and 1 become subtitle, defaultHeader, okButton, startUsingButton and
        // completedTitle; slots 4 to 6 are kept just below, and slots 9 and 10 are not stored in
        // fields.
        super(dataBindingComponent, view, (TextView) bindings[2], (AlarmSystemOnboardingBindingBase) bindings[8], (TextView) bindings[7], (Button) bindings[3], (TextView) bindings[1]);
        F();
        this.subtitle.setTag(null);
        if (this.defaultHeader != null) {
            this.defaultHeader.H = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.inProgressTitle = (TextView) bindings[5];
        this.inProgressTitle.setTag(null);
        this.inProgressDescription = (TextView) bindings[6];
        this.inProgressDescription.setTag(null);
        this.okButton.setTag(null);
        this.startUsingButton.setTag(null);
        this.completedTitle.setTag(null);
        U(view);
        this.mCallback75 = new ClickListener(this, 2);
        this.mCallback76 = new ClickListener(this, 1);
        // L must run after defaultHeader is assigned, because it calls defaultHeader.L; it sets
        // the flags to 8 so the first G localizes the texts and attaches both click listeners.
        L();
    }

    @Override
    public boolean P(int i, int j, Object obj) {
        switch (i) {
            case 0:
                if (j != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (j != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(OnBoardingCompletedViewModel onBoardingCompletedViewModel) {
        // Bit 4 lies in mask 14, so the next G reads the new model's loading value and resets
        // contentLayout visibility; it does not redo the texts, which need bit 8.
        this.viewModel = onBoardingCompletedViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        u(28);
        super.R();
    }

    @Override
    public void L() {
        synchronized (this) {
            // Assignment, not OR, drops any pending bits; 8 still lies in mask 14, so visibility
            // is recomputed along with the texts.
            this.dirtyFlags = 8;
        }
        this.defaultHeader.L();
        R();
    }

    @Override
    public boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too, so this returns false
        // only when both bindings are clean.
        if (this.defaultHeader.J()) {
            return true;
        }
        return false;
    }

    @Override
    public void T(G_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        // The included header gets the same lifecycle owner as this binding.
        this.defaultHeader.T(lifecycleOwner);
    }

    @Override
    public void G() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnBoardingCompletedViewModel onBoardingCompletedViewModel = this.viewModel;
        // Mask 14 = 2|4|8: a report for local id 1 (bit 2 in P), a new view model, or a full
        // refresh; W gets that same id 1.
        if ((14 & j) != 0) {
            P_2 loadingLiveData;
            if (onBoardingCompletedViewModel != null) {
                loadingLiveData = onBoardingCompletedViewModel.loading;
            } else {
                loadingLiveData = null;
            }
            W(1, loadingLiveData);
            // With no view model, or no LiveData, S receives null.
            z = S(loadingLiveData != null ? (Boolean) loadingLiveData.d() : null);
        } else {
            z = false;
        }
        if ((j & 8) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.subtitle, "onboarding_completed_subtitle");
            this.mBindingComponent.getTextBinder().localizeText(this.inProgressTitle, "onboarding_completed_in_progress_title");
            this.mBindingComponent.getTextBinder().localizeText(this.inProgressDescription, "onboarding_completed_in_progress_description");
            this.okButton.setOnClickListener(this.mCallback75);
            this.mBindingComponent.getTextBinder().localizeText(this.okButton, "onboarding_completed_in_progress_ok_button");
            this.startUsingButton.setOnClickListener(this.mCallback76);
            this.mBindingComponent.getTextBinder().localizeText(this.startUsingButton, "onboarding_completed_start_using_button");
            this.mBindingComponent.getTextBinder().localizeText(this.completedTitle, "onboarding_completed_title");
        }
        if ((j & 14) != 0) {
            // Visibility changes only under mask 14; otherwise contentLayout keeps its state
            // instead of taking the false default of z.
            ViewExtensions.setVisible(this.contentLayout, z);
        }
        // The header's H runs on every pass, even when none of this binding's bits were set.
        this.defaultHeader.H();
    }

    @Override
    public void onItemClick(int i) {
        // Case 1, the start-using button, launches CheckStatusAction in the view model's scope
        // with the default start; case 2, the OK button, passes false to mutableLoading.l. With no
        // view model, or an unknown id, nothing happens.
        switch (i) {
            case 1:
                OnBoardingCompletedViewModel onBoardingCompletedViewModel = this.viewModel;
                if (onBoardingCompletedViewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(onBoardingCompletedViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckStatusAction(onBoardingCompletedViewModel, null));
                    return;
                }
                return;
            case 2:
                OnBoardingCompletedViewModel onBoardingCompletedViewModel2 = this.viewModel;
                if (onBoardingCompletedViewModel2 != null) {
                    onBoardingCompletedViewModel2.mutableLoading.l(Boolean.valueOf(false));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
