/*
 * Binds the terms dialog to a TermsViewModel and an accepted flag. Five fields of the view model
 * (checkboxChecked, termsChecked, checkboxEnabled, buttonEnabled and consentChecked) are passed to
 * W with indices 0 to 4. P routes a change at each index to a handler that sets that field's bit:
 * 1, 2, 4, 8 or 16. X and Y store the accepted flag and the view model and set bits 32 and 64,
 * while L sets bit 128. G snapshots and clears the bits, reads only the fields whose masks are
 * hit, and updates visibility, enabled state, checked state and localized text of the affected
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selvozo.crow.dialog.terms.TermsViewModel;

import localization.TextLocalizer;

public final class TermsBinding extends TermsDialogBindingBase {

    /**
     * Maps two layout view ids to slots 7 and 8 of the nine-slot array built in the public
     * constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout componentRoot;
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362883, 7);
        VIEW_ID_MAP.put(2131362009, 8);
    }

    public TermsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.N(dataBindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private TermsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, (MaterialButton) boundViews[5], (CoordinatorLayout) boundViews[0], (CircularProgressIndicator) boundViews[6], (CircularProgressIndicator) boundViews[1], (MaterialCheckBox) boundViews[4], (WebView) boundViews[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout progressLayout = (ConstraintLayout) boundViews[8];
        ScrollView termsScrollView = (ScrollView) boundViews[7];
        F();
        this.acceptButton.setTag(null);
        this.rootLayout.setTag(null);
        this.snackbarContainer.setTag(null);
        this.progressIndicator.setTag(null);
        // Taken from slot 3; this is the view whose visibility G derives from the accepted flag.
        this.componentRoot = (ConstraintLayout) boundViews[3];
        this.componentRoot.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.termsWebView.setTag(null);
        U(view);
        L();
    }

    @Override
    public final void L() {
        synchronized (this) {
            // Bit 128 is part of every mask that G tests against a field bit or the flag bit, so
            // this single bit makes G recompute and apply every view. It is also the only bit that
            // applies the localized button and checkbox text.
            this.mDirtyFlags = 128;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private boolean onChangeTermsViewModelCheckboxChecked(androidx.lifecycle.L_2 liveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // unchanged. The four handlers below follow the same rule, each with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTermsViewModelTermsChecked(androidx.lifecycle.L_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTermsViewModelCheckboxEnabled(androidx.lifecycle.L_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTermsViewModelButtonEnabled(androidx.lifecycle.L_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeTermsViewModelConsentChecked(androidx.lifecycle.L_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the index passed with each field to W in G, so case 0 is
        // checkboxChecked and case 4 is consentChecked; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTermsViewModelCheckboxChecked((androidx.lifecycle.L_2) object, fieldId);
            case 1:
                return onChangeTermsViewModelTermsChecked((androidx.lifecycle.L_2) object, fieldId);
            case 2:
                return onChangeTermsViewModelCheckboxEnabled((androidx.lifecycle.L_2) object, fieldId);
            case 3:
                return onChangeTermsViewModelButtonEnabled((androidx.lifecycle.L_2) object, fieldId);
            case 4:
                return onChangeTermsViewModelConsentChecked((androidx.lifecycle.L_2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void X(boolean isTermsAccepted) {
        // Bit 32 falls only inside mask 225, so a new accepted flag alone updates componentRoot's
        // visibility and no other view.
        this.mIsTermsAccepted = isTermsAccepted;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        u(26);
        R();
    }

    @Override
    public final void Y(TermsViewModel termsViewModel) {
        // Bit 64 is in every field mask, so a new view model causes all five fields to be read
        // again and each to be passed to W again.
        this.mTermsViewModel = termsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        u(28);
        R();
    }

    @Override
    public final void G() {
        long dirtyFlags;
        boolean termsChecked;
        boolean checkboxEnabled;
        boolean buttonEnabled;
        int buttonVisibility;
        int snackbarVisibility;
        int progressVisibility;
        int loadedWebViewVisibility;
        androidx.lifecycle.i_2 checkboxCheckedField;
        Boolean checkboxCheckedValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isTermsAccepted = this.mIsTermsAccepted;
        TermsViewModel termsViewModel = this.mTermsViewModel;
        // Mask 225 is bits 1, 32, 64 and 128. When any of these is pending, the accepted flag adds
        // branch bit 8192 when true or 4096 when false, and 8192 later decides the web view
        // visibility.
        if ((225 & dirtyFlags) != 0 && (225 & dirtyFlags) != 0) {
            dirtyFlags |= isTermsAccepted ? 8192 : 4096;
        }
        // Mask 223 is every input bit except 32. If only bit 32 is pending, every value falls to
        // false or 0 and only componentRoot is updated.
        if ((223 & dirtyFlags) != 0) {
            // Mask 193 is bits 1, 64 and 128. A null view model gives a null field and a null
            // value. Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a checked
            // checkboxChecked shows the loaded web view and hides the progress indicator, and
            // unchecked does the reverse.
            if ((dirtyFlags & 193) != 0) {
                checkboxCheckedField = (termsViewModel != null ? termsViewModel.checkboxChecked : null);
                W(0, checkboxCheckedField);
                checkboxCheckedValue = checkboxCheckedField != null ? (Boolean) checkboxCheckedField.d() : null;
                boolean checkboxChecked = androidx.databinding.ViewDataBinding.S(checkboxCheckedValue);
                if ((dirtyFlags & 8385) != 0) {
                    dirtyFlags = checkboxChecked ? dirtyFlags | 512 : dirtyFlags | 256;
                }
                if ((dirtyFlags & 193) != 0) {
                    if (checkboxChecked) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                loadedWebViewVisibility = checkboxChecked ? 0 : 4;
                progressVisibility = checkboxChecked ? 4 : 0;
            } else {
                progressVisibility = 0;
                loadedWebViewVisibility = 0;
                checkboxCheckedField = null;
                checkboxCheckedValue = null;
            }
            if ((dirtyFlags & 194) != 0) {
                androidx.lifecycle.i_2 termsCheckedField = (termsViewModel != null ? termsViewModel.termsChecked : null);
                W(1, termsCheckedField);
                termsChecked = androidx.databinding.ViewDataBinding.S(termsCheckedField != null ? (Boolean) termsCheckedField.d() : null);
            } else {
                termsChecked = false;
            }
            if ((dirtyFlags & 196) != 0) {
                androidx.lifecycle.i_2 checkboxEnabledField = (termsViewModel != null ? termsViewModel.checkboxEnabled : null);
                W(2, checkboxEnabledField);
                checkboxEnabled = androidx.databinding.ViewDataBinding.S(checkboxEnabledField != null ? (Boolean) checkboxEnabledField.d() : null);
            } else {
                checkboxEnabled = false;
            }
            if ((dirtyFlags & 200) != 0) {
                androidx.lifecycle.i_2 buttonEnabledField = (termsViewModel != null ? termsViewModel.buttonEnabled : null);
                W(3, buttonEnabledField);
                buttonEnabled = androidx.databinding.ViewDataBinding.S(buttonEnabledField != null ? (Boolean) buttonEnabledField.d() : null);
            } else {
                buttonEnabled = false;
            }
            // When consentChecked is true the accept button becomes INVISIBLE and the snackbar
            // container VISIBLE; false reverses that.
            if ((dirtyFlags & 208) != 0) {
                androidx.lifecycle.i_2 consentCheckedField = (termsViewModel != null ? termsViewModel.consentChecked : null);
                W(4, consentCheckedField);
                boolean consentChecked = androidx.databinding.ViewDataBinding.S(consentCheckedField != null ? (Boolean) consentCheckedField.d() : null);
                if ((dirtyFlags & 208) != 0) {
                    dirtyFlags = consentChecked ? dirtyFlags | 34816 : dirtyFlags | 17408;
                }
                buttonVisibility = consentChecked ? 4 : 0;
                snackbarVisibility = consentChecked ? 0 : 4;
            } else {
                buttonVisibility = 0;
                snackbarVisibility = 0;
            }
        } else {
            termsChecked = false;
            checkboxEnabled = false;
            buttonEnabled = false;
            buttonVisibility = 0;
            snackbarVisibility = 0;
            progressVisibility = 0;
            loadedWebViewVisibility = 0;
            checkboxCheckedField = null;
            checkboxCheckedValue = null;
        }
        // Defaults to INVISIBLE (4). When bit 8192 is set, checkboxChecked is read again and the
        // web view turns VISIBLE only if it is checked; otherwise the value from the mask 193
        // branch is used.
        int webViewVisibility = 4;
        if ((dirtyFlags & 8192) != 0) {
            if (termsViewModel != null) {
                checkboxCheckedField = termsViewModel.checkboxChecked;
            }
            W(0, checkboxCheckedField);
            // If the field is null, the value read in the mask 193 branch is used instead; that
            // value is also null when that branch did not run.
            boolean checkboxChecked = androidx.databinding.ViewDataBinding.S(checkboxCheckedField != null ? (Boolean) checkboxCheckedField.d() : checkboxCheckedValue);
            if ((dirtyFlags & 8385) != 0) {
                dirtyFlags = checkboxChecked ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((dirtyFlags & 193) != 0) {
                if (checkboxChecked) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if (checkboxChecked) {
                webViewVisibility = 0;
            }
        } else {
            webViewVisibility = loadedWebViewVisibility;
        }
        // With mask 225 pending, a true accepted flag gives componentRoot the web view's
        // visibility, and a false flag gives 8, View.GONE. For example, after L, Y and X(true) the
        // flags are 224 and bit 8192 is added; a checked checkboxChecked then makes both the web
        // view and componentRoot 0.
        int rootVisibility = (dirtyFlags & 225) != 0 ? (isTermsAccepted ? webViewVisibility : 8) : 0;
        if ((dirtyFlags & 200) != 0) {
            this.acceptButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 208) != 0) {
            this.acceptButton.setVisibility(buttonVisibility);
            this.snackbarContainer.setVisibility(snackbarVisibility);
        }
        // Only bit 128 applies the accept label from key "onward" and the checkbox text and
        // content description from key "terms_info", read through StringLocalizer, so data changes
        // never refresh these texts.
        if ((dirtyFlags & 128) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.acceptButton, "onward");
            TextLocalizer textLocalizer = StringLocalizer.get();
            MaterialCheckBox checkBox = this.agreeCheckBox;
            String termsInfo = textLocalizer.strings.getString("terms_info");
            checkBox.setText(termsInfo);
            checkBox.setContentDescription(termsInfo);
        }
        if ((dirtyFlags & 193) != 0) {
            this.progressIndicator.setVisibility(progressVisibility);
            this.termsWebView.setVisibility(webViewVisibility);
        }
        if ((dirtyFlags & 225) != 0) {
            this.componentRoot.setVisibility(rootVisibility);
        }
        // Calls setChecked only when the checkbox differs from termsChecked.
        if ((dirtyFlags & 194) != 0 && this.agreeCheckBox.isChecked() != termsChecked) {
            this.agreeCheckBox.setChecked(termsChecked);
        }
        if ((dirtyFlags & 196) != 0) {
            this.agreeCheckBox.setEnabled(checkboxEnabled);
        }
    }
}
