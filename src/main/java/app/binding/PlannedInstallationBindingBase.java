/*
 * Declares the views of the planned installation layout as final fields, filled once by the
 * constructor from the subclass's view mapping. It also holds the mutable view model reference
 * that the subclass's setter writes. The super call reserves two observable local fields, which
 * the subclass uses for the installationData LiveData and the header binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel;

public abstract class PlannedInstallationBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final MaterialButton addAdministratorButton;

    @NonNull
    public final TextView bookedTimeText;

    @NonNull
    public final Button changeInstallationButton;

    @NonNull
    public final TextView telephoneText;

    @NonNull
    public final TextView installationDateText;

    /**
     * The subclass calls methods on this header without null checks, so a header must be supplied.
     */
    @Nullable
    public final AlarmSystemOnboardingBindingBase headerBinding;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView greetingText;

    @NonNull
    public final RecyclerView usersList;

    @NonNull
    public final TextView homeSubtitleText;

    @NonNull
    public final TextView homeTitleText;

    @NonNull
    public final TextView whyCannotChangeText;

    /**
     * Each argument is stored as given; the subclass passes views cast from fixed slots of the
     * mapped bindings array.
     */
    public PlannedInstallationBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View view, final MaterialButton addAdministratorButton,
         final TextView bookedTimeText, final Button changeInstallationButton, final TextView telephoneText, final TextView installationDateText,  final AlarmSystemOnboardingBindingBase headerBinding, final TextView statusText, final SwipeRefreshLayout swipeRefresh,
         final TextView greetingText, final RecyclerView usersList, final TextView homeSubtitleText, final TextView homeTitleText, final TextView whyCannotChangeText) {

        super(bindingComponent, view, 2);
        this.addAdministratorButton = addAdministratorButton;
        this.bookedTimeText = bookedTimeText;
        this.changeInstallationButton = changeInstallationButton;
        this.telephoneText = telephoneText;
        this.installationDateText = installationDateText;
        this.headerBinding = headerBinding;
        this.statusText = statusText;
        this.swipeRefresh = swipeRefresh;
        this.greetingText = greetingText;
        this.usersList = usersList;
        this.homeSubtitleText = homeSubtitleText;
        this.homeTitleText = homeTitleText;
        this.whyCannotChangeText = whyCannotChangeText;
    }

    /**
     * Written by setViewModel and read during the binding pass and in click handling, where null
     * means there is no data.
     */
    public PlannedInstallationViewModel viewModel;

    /**
     * Callers should use this rather than writing viewModel directly, because the subclass's
     * version also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PlannedInstallationViewModel ViewModel);
}
