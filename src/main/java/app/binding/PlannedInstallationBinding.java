/*
 * Renders a planned installation screen from a view model's installationData LiveData: booking
 * date and time, status, greeting, a change or book button, a contact-owner message with a
 * clickable customer service number, a list of users, and an included header binding. Dirty bits
 * record what changed: 0x1 for a new LiveData value, 0x2 for the header, 0x8 for a new view model
 * and 0x10 for a full invalidate. executeBindings reads the model once, derives texts and
 * visibilities, and writes the views. Button taps reach onItemClick, which sends events to the
 * view model.
 */
package app.binding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.selvozo.crow.planned.presentation.model.PlannedInstallationModel;
import com.selvozo.crow.planned.presentation.model.UserPlannedInstallationModel;

import java.util.List;

import app.bindings.ActionCallback;
import app.media.BasePresenter;
import app.media.TelephoneClickSpan;
import kotlin.jvm.internal.FunctionAdapter;
import app.planned.adapter.InstallationAdapterUtil;
import app.planned.adapter.UserInstallationAdapter;
import app.planning.viewmodel.PlannedInstallationViewModel;
import app.demo.SingletonListFactory;
import app.settings.temperature.ViewVisibilityKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ui.listeners.ClickListener;
import ui.listeners.RefreshListener;

public final class PlannedInstallationBinding extends PlannedInstallationBindingBase implements ClickListener.ItemClickHandler {

    /**
     * Describes the included header layout, which is attached under slot 1 and stored in slot 13
     * of the 16-slot array.
     */
    public static final IncludedLayouts sViewHolderFactory = new IncludedLayouts(16);

    public static final SparseIntArray sIdsToViews;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1;

    public final RefreshListener refreshListener;

    public final ClickListener addAdministratorListener;

    public final ClickListener changeInstallationListener;

    static {
        sViewHolderFactory.setIncludes(1, new String[]{"on_boarding_default_header"},
                new int[]{13},
                new int[]{2131558573});
        sIdsToViews = new SparseIntArray();
        sIdsToViews.put(2131361968, 14);
        sIdsToViews.put(2131361965, 15);
    }

    public PlannedInstallationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Sixteen slots: 0 is the swipe-refresh root, 1 the inner ConstraintLayout, 13 the header
        // binding, and 2 to 12 the other views passed to the base constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sViewHolderFactory, sIdsToViews));
    }

    private PlannedInstallationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[12], (TextView) bindings[5], (Button) bindings[6],
                (TextView) bindings[8], (TextView) bindings[4], (AlarmSystemOnboardingBindingBase) bindings[13],
                (TextView) bindings[3], (SwipeRefreshLayout) bindings[0], (TextView) bindings[2],
                (RecyclerView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7]);
        // Throws during construction if no binding component is given, because executeBindings
        // localizes texts through it.
        ensureBindingComponentIsNotNull(BasePresenter.class);
        this.addAdministratorButton.setTag(null);
        this.bookedTimeText.setTag(null);
        this.changeInstallationButton.setTag(null);
        this.telephoneText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.installationDateText.setTag(null);
        // Makes this binding the header's container, so the header is treated as a child of this
        // binding rather than a standalone one.
        setContainedBinding(this.headerBinding);
        this.statusText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.greetingText.setTag(null);
        this.usersList.setTag(null);
        this.homeSubtitleText.setTag(null);
        this.homeTitleText.setTag(null);
        this.whyCannotChangeText.setTag(null);
        setRootTag(view);
        // Ids 2 and 3 match the branches in onItemClick: 2 for the change-installation button and
        // 3 for add administrator.
        this.refreshListener = new RefreshListener(this);
        this.addAdministratorListener = new ClickListener(this, 3);
        this.changeInstallationListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set. It passes the 0x10 mask and the 0x19 mask in executeBindings,
            // so a full pass rebinds everything.
            dirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it is invalidated separately, and
        // hasPendingBindings also asks it.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            // Variable 28 must be a PlannedInstallationViewModel or null. Any other id is refused
            // with false.
            setViewModel((PlannedInstallationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PlannedInstallationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is inside the 0x19 mask, so a new view model makes executeBindings reread
            // installationData and re-register its LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnValue = false;
        // Local field 0 is the installationData LiveData registered in executeBindings, and local
        // field 1 is the header binding.
        switch (localFieldId) {
            case 0:
                LiveData<?> liveData0 = (LiveData<?>) object;
                returnValue = onChangeViewModelInstallationData(liveData0, fieldId);
                break;
            case 1:
                AlarmSystemOnboardingBindingBase liveData1 = (AlarmSystemOnboardingBindingBase) object;
                returnValue = onChangeHeaderBinding(liveData1, fieldId);
                break;
        }
        return returnValue;
    }

    private boolean onChangeViewModelInstallationData(LiveData<?> liveData, int fieldId) {
        // Only field id 0 marks the data dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderBinding(AlarmSystemOnboardingBindingBase alarmSystemOnboardingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 falls outside every mask in executeBindings, so a header change does not
                // rewrite this layout's views. The header rebinds itself through
                // executeBindingsOn.
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh
            // bits for the next rebind.
            dirtyFlags = 0;
        }
        var viewModelInstallationData = this.viewModel;
        // 0x19 covers a new LiveData value, a new view model and a full invalidate.
        long installationDataFlags = flags & 0x19L;
        String bookedDate = null;
        String bookedTime = null;
        boolean changeAvailable = false;
        boolean canChangeInstallation = false;
        boolean loading = false;
        boolean booked = false;
        String changeInstallationText = null;
        String statusKey = null;
        boolean showContactOwner = false;
        String customerServiceNumber = null;
        String ownerUserName = null;
        List<UserPlannedInstallationModel> usersList = null;
        ActionCallback confirmListener = null;
        FunctionAdapter retryListener = null;

        // When the view model or its value is null, the defaults below stand: not booked, cannot
        // change, nothing loading, and no users.
        if (installationDataFlags != 0) {
            LiveData<?> installationDataLiveData = null;
            if (viewModelInstallationData != null) {
                installationDataLiveData = viewModelInstallationData.installationData;
                confirmListener = viewModelInstallationData.refreshAction;
                retryListener = viewModelInstallationData.retryAction;
            }
            // Observes the current LiveData as local field 0, or none when there is no view model.
            // Each new value then sets bit 0x1 and reruns this block.
            updateLiveDataRegistration(0, installationDataLiveData);
            PlannedInstallationModel installationData = installationDataLiveData != null
                    ? (PlannedInstallationModel) installationDataLiveData.getValue() : null;
            if (installationData != null) {
                bookedDate = installationData.getBookedDate();
                loading = installationData.isLoading();
                usersList = installationData.getUsers();
                booked = installationData.isBooked();
                changeAvailable = installationData.getChangeInstallationAvailable();
                bookedTime = installationData.getBookedTime();
                customerServiceNumber = installationData.getCustomerServiceNumber();
                ownerUserName = installationData.getOwnerUserName();
                canChangeInstallation = installationData.getCanChangeInstallation();
            }
            // Example: booked true gives "change_installation_date" and
            // "system_installation_scheduled"; booked false gives "book_installation_date" and
            // "unbooked_installation".
            changeInstallationText = booked ? "change_installation_date" : "book_installation_date";
            // The owner message is shown only when changing is offered but not allowed.
            // changeAvailable true with canChangeInstallation false gives true; every other pair
            // gives false.
            showContactOwner = !canChangeInstallation & changeAvailable;
            if (installationDataFlags != 0) {
                flags |= booked ? 320L : 160L;
            }
            statusKey = booked ? "system_installation_scheduled" : "unbooked_installation";
        }
        // Listeners and fixed texts are set only on a full invalidate, because none of them depend
        // on the model.
        if ((flags & 0x10) != 0) {
            this.addAdministratorButton.setOnClickListener(this.addAdministratorListener);
            this.mBindingComponent.getTextBinder().localizeText(this.addAdministratorButton, "add_administrator");
            this.changeInstallationButton.setOnClickListener(this.changeInstallationListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            this.mBindingComponent.getTextBinder().localizeText(this.homeSubtitleText, "who_will_be_at_home_subtitle");
            this.mBindingComponent.getTextBinder().localizeText(this.homeTitleText, "who_will_be_at_home");
            this.mBindingComponent.getTextBinder().localizeText(this.whyCannotChangeText, "why_can_not_change_installation_date");
        }
        if ((flags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.bookedTimeText, bookedTime);
            ViewVisibilityKt.setVisible(this.bookedTimeText, booked);
            // Visibility follows changeAvailable and enabled follows canChangeInstallation, so the
            // button can be visible yet disabled.
            this.changeInstallationButton.setEnabled(canChangeInstallation);
            ViewVisibilityKt.setVisible(this.changeInstallationButton, changeAvailable);
            this.mBindingComponent.getTextBinder().localizeText(this.changeInstallationButton, changeInstallationText);
            // The contact-owner message uses the same condition as the why-cannot-change text set
            // at the end of this block.
            ViewVisibilityKt.setVisible(this.telephoneText, showContactOwner);

            // Show the message and make the customer service number in it clickable.
            BasePresenter presenter = StringLocalizer.getPresenter();
            TextView telephoneView = this.telephoneText;
            // Fills the message template with the customer service number as its only argument.
            presenter.setFormattedTextKey(telephoneView, "less_than_48_hours_to_installation_date",
                    SingletonListFactory.of(customerServiceNumber));
            SpannableString string = new SpannableString(telephoneView.getText());
            TelephoneClickSpan span = new TelephoneClickSpan(telephoneView, confirmListener, customerServiceNumber);
            CharSequence text = telephoneView.getText();
            // Example: text "Call 555 now" with number "555" gives index 5, so the span covers 5
            // to 8. A null or absent number leaves index at -1 and the text without a link.
            int index = customerServiceNumber != null
                    ? StringsKt.indexOf(text, customerServiceNumber, 0, false) : -1;
            if (index >= 0) {
                string.setSpan(span, index, customerServiceNumber.length() + index, 33);
                // LinkMovementMethod is needed for the click span to receive taps.
                telephoneView.setMovementMethod(LinkMovementMethod.getInstance());
                telephoneView.setText(string);
                telephoneView.setContentDescription(string);
            }

            TextViewBindingAdapter.setText(this.installationDateText, bookedDate);
            ViewVisibilityKt.setVisible(this.installationDateText, booked);
            this.mBindingComponent.getTextBinder().localizeText(this.statusText, statusKey);
            // The refresh spinner mirrors the model's loading flag and is off when there is no
            // model.
            this.swipeRefresh.setRefreshing(loading);
            this.mBindingComponent.getTextBinder().localizeText(this.greetingText, "hi_username",
                    SingletonListFactory.of(ownerUserName));

            RecyclerView recyclerView = this.usersList;
            // Whether or not the adapter already holds items, its list is replaced by the users,
            // or an empty list when null, and then fully redrawn.
            boolean empty = ((List) InstallationAdapterUtil.getOrCreateAdapter(recyclerView).items).isEmpty();
            if (empty) {
                UserInstallationAdapter adapter = InstallationAdapterUtil.getOrCreateAdapter(recyclerView);
                adapter.items = CollectionsKt.toList(
                        usersList == null ? CollectionsKt.<UserPlannedInstallationModel>emptyList() : usersList);
                adapter.notifyDataSetChanged();
            } else {
                UserInstallationAdapter adapter = InstallationAdapterUtil.getOrCreateAdapter(recyclerView);
                adapter.items = CollectionsKt.toList(
                        usersList == null ? CollectionsKt.<UserPlannedInstallationModel>emptyList() : usersList);
                adapter.notifyDataSetChanged();
            }
            // The adapter's onItemClick is set to the view model's retryAction, or to null without
            // a view model.
            InstallationAdapterUtil.getOrCreateAdapter(recyclerView).onItemClick = retryListener;
            ViewVisibilityKt.setVisible(this.whyCannotChangeText, showContactOwner);
        }
        // Runs the header's pending bindings on every pass, including passes triggered only by its
        // bit 0x2.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void onItemClick(int index) {
        // Index 2 is the change-installation button. It sends TimeSlotsEvent with the current
        // booked flag, and does nothing unless the view model, the LiveData and its value are all
        // present.
        if (index == 2) {
            var viewModelInstallationData = this.viewModel;
            if (viewModelInstallationData != null) {
                LiveData<?> installationDataLiveData = viewModelInstallationData.installationData;
                if (installationDataLiveData != null) {
                    PlannedInstallationModel installationData = (PlannedInstallationModel) installationDataLiveData.getValue();
                    if (installationData != null) {
                        boolean booked = installationData.isBooked();
                        viewModelInstallationData.events.send(new PlannedInstallationViewModel.Event.TimeSlotsEvent(booked));
                    }
                }
            }
        } else if (index == 3) {
            // Index 3 is the add-administrator button; it needs only the view model.
            var viewModelInstallationData = this.viewModel;
            if (viewModelInstallationData != null) {
                viewModelInstallationData.events.send(PlannedInstallationViewModel.Event.AddContactEvent.INSTANCE);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its LiveData bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
