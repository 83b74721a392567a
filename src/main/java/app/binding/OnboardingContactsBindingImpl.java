/*
 * Keeps the contacts step in sync with its view model and a title LiveData. P marks bits 1 to 32
 * for local ids 0 to 5. setTitleText also marks 32, setViewModel marks 64 and L marks 128. G
 * snapshots and clears the bits, then reads each of the view model's three boolean values only
 * when a mask holding that value's bit, 64 or 128 is set. It applies them to the add button, the
 * progress indicator and the bottom navigation, and it sets the texts and the step header's number
 * and title only on bit 128. The included header and navigation are passed the lifecycle owner,
 * checked for pending work and given H on each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.G_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsViewModel;

import extensions.ViewExtensions;
import com.selvozo.tc.R;

public final class OnboardingContactsBindingImpl extends OnboardingContactsBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero at construction because the constructor marks nothing, so nothing is applied until L or
     * a setter sets a bit.
     */
    public long dirtyFlags;
    static {
        String[] strArr = new String[]{"on_boarding_steps_header", "on_boarding_bottom_navigation"};
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The steps header fills slot 6 and the bottom navigation slot 7, both included in the
        // root at slot 0; the 13 slots run up to content_info at 12.
        sIncludes.setIncludes(0, new int[]{6, 7}, new int[]{R.layout.on_boarding_steps_header, R.layout.on_boarding_bottom_navigation}, strArr);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.add_person_button, 11);
        sViewsWithIds.put(R.id.content_info, 12);
    }

    public OnboardingContactsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, TextView textView, TextView textView2, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, TextView textView3, CircularProgressIndicator circularProgressIndicator, OnboardingHeaderStepsBinding onboardingHeaderStepsBinding, CurvedButtonsBinding curvedButtonsBinding) {
        super(dataBindingComponent, view, materialButton, textView, textView2, recyclerView, coordinatorLayout, textView3, circularProgressIndicator, onboardingHeaderStepsBinding, curvedButtonsBinding);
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
            case 2:
                if (j != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (j != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (j != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (j != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setTitleText(i_2 titleLiveData) {
        // W gets local id 5, which P maps to bit 32; marking 32 here as well makes the next pass
        // copy the new title into stepText.
        W(5, titleLiveData);
        this.titleText = titleLiveData;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        u(5);
        super.R();
    }

    @Override
    public void setViewModel(OnBoardingContactsViewModel onBoardingContactsViewModel) {
        // Bit 64 lies in masks 193, 196 and 200, so all three view-model values are re-read; it is
        // not in 160, so stepText is left alone.
        this.viewModel = onBoardingContactsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        u(28);
        super.R();
    }

    @Override
    public void L() {
        synchronized (this) {
            // Assignment discards pending bits; 128 lies in every mask in G, so a full refresh
            // re-reads every value and resets the texts.
            this.dirtyFlags = 128;
        }
        this.stepsHeader.L();
        this.bottomNavigation.L();
        R();
    }

    @Override
    public boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stepsHeader.J()) {
            return true;
        } else if (this.bottomNavigation.J()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void T(G_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        this.stepsHeader.T(lifecycleOwner);
        this.bottomNavigation.T(lifecycleOwner);
    }

    @Override
    public void G() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnBoardingContactsViewModel onBoardingContactsViewModel = this.viewModel;
        i_2 titleLiveData = this.titleText;
        boolean z = false;
        String stepTitle = null;
        boolean loading;
        boolean nextEnabled;
        boolean notLoading;
        // Mask 205 = 128|64|8|4|1 is the union of the three masks below; when none of those bits
        // is set, every flag keeps its false default.
        if ((205 & j) != 0) {
            if ((193 & j) != 0) {
                O_2 enabledLiveData;
                if (onBoardingContactsViewModel != null) {
                    enabledLiveData = onBoardingContactsViewModel.enabled;
                } else {
                    enabledLiveData = null;
                }
                W(0, enabledLiveData);
                // loading is the view model's enabled value passed through S; a null model or
                // LiveData passes null.
                loading = S(enabledLiveData != null ? (Boolean) enabledLiveData.d() : null);
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
            boolean addEnabled;
            if ((196 & j) != 0) {
                O_2 addEnabledLiveData = onBoardingContactsViewModel != null ? onBoardingContactsViewModel.addEnabled : null;
                W(2, addEnabledLiveData);
                addEnabled = S(addEnabledLiveData != null ? (Boolean) addEnabledLiveData.d() : null);
            } else {
                addEnabled = false;
            }
            if ((200 & j) != 0) {
                O_2 nextEnabledLiveData = onBoardingContactsViewModel != null ? onBoardingContactsViewModel.nextEnabled : null;
                W(3, nextEnabledLiveData);
                z = S(nextEnabledLiveData != null ? (Boolean) nextEnabledLiveData.d() : null);
            }
            // z is reused: the nextEnabled result moves to nextEnabled, and z then takes
            // addEnabled for the add button below.
            nextEnabled = z;
            z = addEnabled;
        } else {
            notLoading = false;
            nextEnabled = false;
            loading = false;
        }
        // Mask 160 = 128|32; a null titleText leaves stepTitle null.
        if ((j & 160) != 0 && titleLiveData != null) {
            stepTitle = (String) titleLiveData.d();
        }
        if ((196 & j) != 0) {
            this.addPersonButton.setEnabled(z);
        }
        if ((j & 128) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.addPersonButton, "onboarding_contacts_add_person");
            this.mBindingComponent.getTextBinder().localizeText(this.title, "onboarding_contacts_title");
            this.mBindingComponent.getTextBinder().localizeText(this.description, "onboarding_contacts_description");
            // The step header gets step number "4" and a title key, and only on a full refresh.
            this.stepsHeader.setStepNumber("4");
            this.stepsHeader.setTitle("onboarding_contacts_title");
        }
        if ((j & 160) != 0) {
            T1.a_2.a(this.stepText, stepTitle);
        }
        if ((j & 193) != 0) {
            // Example: enabled true passes true to setVisible for the progress indicator and
            // passes false to setSecondaryEnabled; false does the reverse.
            ViewExtensions.setVisible(this.progressIndicator, loading);
            this.bottomNavigation.setSecondaryEnabled(notLoading);
        }
        if ((j & 200) != 0) {
            this.bottomNavigation.setPrimaryEnabled(nextEnabled);
        }
        // Both included bindings run H on every pass, whatever bits were set here.
        this.stepsHeader.H();
        this.bottomNavigation.H();
    }
}
