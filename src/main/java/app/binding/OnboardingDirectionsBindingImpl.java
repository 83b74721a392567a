/*
 * Binds the directions step to its view model's submitEnabled, directionsLiveData and
 * allowedLength values. P marks bits 1 to 16 for local ids 0 to 4, setViewModel marks 32 and L
 * marks 64. G also adds 128 or 256 to its local snapshot, depending on whether every direction
 * result is a success. submitEnabled drives the progress indicator, the address field and the
 * secondary button. The primary button is enabled only when every result succeeds and
 * submitEnabled is false. allowedLength sets the counter limit, and the texts, placeholder and
 * step header are set only on bit 64.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.G_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.i_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsViewModel;

import java.util.Iterator;

import extensions.ViewExtensions;
import app.onboarding3.UiState;
import result.Result;
import translation.Translator;
import com.selvozo.tc.R;

public final class OnboardingDirectionsBindingImpl extends OnboardingDirectionsBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero at construction; nothing is applied until L or setViewModel marks a bit.
     */
    public long dirtyFlags;

    static {
        String[] strArr = new String[]{"on_boarding_steps_header", "on_boarding_bottom_navigation"};
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The steps header fills slot 6 and the bottom navigation slot 7 of the root at slot 0, in
        // a table of 10 slots.
        sIncludes.setIncludes(0, new int[]{6, 7}, new int[]{R.layout.on_boarding_steps_header, R.layout.on_boarding_bottom_navigation}, strArr);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.location_name, 9);
    }

    public OnboardingDirectionsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextView textView2, CircularProgressIndicator circularProgressIndicator, OnboardingHeaderStepsBinding onboardingHeaderStepsBinding, CurvedButtonsBinding curvedButtonsBinding, TextView textView3) {
        super(dataBindingComponent, view, textView, textInputLayout, textInputEditText, textView2, circularProgressIndicator, onboardingHeaderStepsBinding, curvedButtonsBinding, textView3);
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
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(OnBoardingDirectionsViewModel onBoardingDirectionsViewModel) {
        // Bit 32 lies in masks 97, 99 and 100, so the next pass re-reads all three values; the
        // texts need bit 64.
        this.viewModel = onBoardingDirectionsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        u(28);
        super.R();
    }

    @Override
    public void L() {
        synchronized (this) {
            // Assignment drops pending bits; 64 lies in every mask in G, so a full refresh
            // re-reads everything and resets the texts.
            this.dirtyFlags = 64;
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
        OnBoardingDirectionsViewModel onBoardingDirectionsViewModel = this.viewModel;
        boolean z3 = false;
        Integer num = null;
        O_2 submitEnabledLiveData = null;
        Boolean bool;
        boolean z;
        boolean z4;
        boolean z5;
        boolean z2;
        int i2;
        // Mask 103 = 64|32|4|2|1 is the union of the three value masks; when none of them is set,
        // every result keeps its false, zero or null default.
        if ((103 & j) != 0) {
            // Mask 97 = 64|32|1: z becomes the submitEnabled value through S, and z4 its negation.
            if ((97 & j) != 0) {
                if (onBoardingDirectionsViewModel != null) {
                    submitEnabledLiveData = onBoardingDirectionsViewModel.submitEnabled;
                } else {
                    submitEnabledLiveData = null;
                }
                W(0, submitEnabledLiveData);
                if (submitEnabledLiveData != null) {
                    bool = (Boolean) submitEnabledLiveData.d();
                } else {
                    bool = null;
                }
                z = S(bool);
                z4 = !z;
            } else {
                z = false;
                z4 = false;
                // When mask 97 is clear, a later bit-256 step fetches submitEnabled itself, with
                // bool staying null as its fallback value.
                submitEnabledLiveData = null;
                bool = null;
            }
            // Mask 99 = 64|32|2; a null uiState gives z5 false, and if the iteration yields
            // nothing, z5 stays true.
            if ((99 & j) != 0) {
                i_2 directionsLiveData;
                if (onBoardingDirectionsViewModel != null) {
                    directionsLiveData = onBoardingDirectionsViewModel.directionsLiveData;
                } else {
                    directionsLiveData = null;
                }
                W(1, directionsLiveData);
                UiState uiState;
                if (directionsLiveData != null) {
                    uiState = (UiState) directionsLiveData.d();
                } else {
                    uiState = null;
                }
                if (uiState != null) {
                    // True only when every direction result is a success
                    Iterator iterator = H7.b_2.o(uiState.directions).iterator();
                    z5 = true;
                    while (iterator.hasNext()) {
                        Result result = (Result) iterator.next();
                        if (!(result instanceof Result.Success)) {
                            z5 = false;
                        }
                    }
                } else {
                    z5 = false;
                }
                // The outcome goes into the local snapshot only, never into dirtyFlags. Example:
                // three results with one not a success give z5 false and bit 128, so the primary
                // button is disabled below.
                if (z5) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            } else {
                z5 = false;
            }
            // Mask 100 = 64|32|4; a null LiveData or a null value gives a counter max length of 0.
            if ((100 & j) != 0) {
                i_2 allowedLengthLiveData;
                if (onBoardingDirectionsViewModel != null) {
                    allowedLengthLiveData = onBoardingDirectionsViewModel.allowedLength;
                } else {
                    allowedLengthLiveData = null;
                }
                W(2, allowedLengthLiveData);
                if (allowedLengthLiveData != null) {
                    num = (Integer) allowedLengthLiveData.d();
                }
                if (num == null) {
                    i2 = 0;
                } else {
                    i2 = num.intValue();
                }
            } else {
                i2 = 0;
            }
            // z2 is copied before the bit-256 step, so the address field and secondary button use
            // the value from the 97 branch.
            z2 = z4;
        } else {
            i2 = 0;
            z2 = false;
            z = false;
            z4 = false;
            z5 = false;
            bool = null;
        }
        // Bit 256 exists only when every result succeeds. It re-reads submitEnabled, falling back
        // to bool, so z4 is current even when only bit 2 was dirty and the 97 branch was skipped.
        if ((256 & j) != 0) {
            if (onBoardingDirectionsViewModel != null) {
                submitEnabledLiveData = onBoardingDirectionsViewModel.submitEnabled;
            }
            W(0, submitEnabledLiveData);
            z = S(submitEnabledLiveData != null ? (Boolean) submitEnabledLiveData.d() : bool);
            z4 = !z;
        }
        // Example: all successes with submitEnabled false give z4 true, so the primary button is
        // enabled; with submitEnabled true it is disabled.
        if ((99 & j) != 0 && z5) {
            z3 = z4;
        }
        if ((64 & j) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.locationDescription, "onboarding_location_directions_decription");
            // The placeholder is fetched as a plain string through TextHelper's translator, while
            // the other texts go through the text binder.
            Translator translator = TextHelper.getTranslator();
            this.addressLayout.setPlaceholderText(translator.strings.getString("onboarding_location_directions_hint"));
            this.mBindingComponent.getTextBinder().localizeText(this.title, "location_directions_title");
            this.stepsHeader.setStepNumber("2");
            this.stepsHeader.setTitle("onboarding_location_directions_title");
            this.mBindingComponent.getTextBinder().localizeText(this.optionalLabel, "onboarding_location_directions_optional");
        }
        if ((97 & j) != 0) {
            // The address field and secondary button share z2 and are enabled while submitEnabled
            // is false; the progress indicator follows z.
            this.addressLayout.setEnabled(z2);
            ViewExtensions.setVisible(this.progressIndicator, z);
            this.bottomNavigation.setSecondaryEnabled(z2);
        }
        if ((100 & j) != 0) {
            this.addressLayout.setCounterMaxLength(i2);
        }
        // Applied under mask 99, the mask that covers a change in the direction results.
        if ((99 & j) != 0) {
            this.bottomNavigation.setPrimaryEnabled(z3);
        }
        // Both included bindings run H on every pass.
        this.stepsHeader.H();
        this.bottomNavigation.H();
    }
}
