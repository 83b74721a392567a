/*
 * Declares the views of a terms dialog as final fields set once by the constructor: an accept
 * button, a snackbar container, two circular progress indicators, an agree checkbox and a WebView.
 * It also holds a terms view model reference and an accepted flag. Subclasses supply
 * setTermsViewModel and setLoadingState. The super call reserves five observable local fields for
 * the subclass to register.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.selvozo.crow.dialog.terms.TermsViewModel;

public abstract class TermsDialogBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final MaterialButton acceptButton;

    @NonNull
    public final CoordinatorLayout snackbarContainer;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final MaterialCheckBox agreeCheckBox;

    @NonNull
    public final WebView termsWebView;

    public TermsDialogBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View view, final MaterialButton acceptButton,
       final CoordinatorLayout snackbarContainer, final CircularProgressIndicator loadingIndicator, final CircularProgressIndicator progressIndicator,
         final MaterialCheckBox agreeCheckBox, final WebView termsWebView) {

        super(bindingComponent, view, 5);
        this.acceptButton = acceptButton;
        this.snackbarContainer = snackbarContainer;
        this.loadingIndicator = loadingIndicator;
        this.progressIndicator = progressIndicator;
        this.agreeCheckBox = agreeCheckBox;
        this.termsWebView = termsWebView;
    }

    /**
     * A plain field, so writing it directly marks nothing dirty; setTermsViewModel is left to
     * subclasses.
     */
    public TermsViewModel termsViewModel;

    public abstract void setTermsViewModel(@Nullable TermsViewModel TermsViewModel);

    /**
     * Defaults to false, like any Java boolean field.
     */
    public boolean isTermsAccepted;

    public abstract void setLoadingState(boolean binding);
}
