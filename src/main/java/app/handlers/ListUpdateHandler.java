/*
 * Single-argument callback that, by its type code, refreshes a screen from newly delivered data
 * and always returns Unit. Type 0 rebuilds the smart plug list from a panel model, type 1 opens
 * the disarm code dialog for a Wi-Fi flow, and type 2 reacts to the outcome of adding a contact
 * during onboarding. Type 3 forwards an alarm event click, and any other type renders the panel
 * users state on the codes screen. Outcomes and states are matched exhaustively: an unknown one
 * throws NoWhenBranchMatchedException rather than being ignored.
 */
package app.handlers;

import app.zalvivio.ZalviVioDialogKt;
import app.automation.observer.EventBasedRuleActions;
import androidx.core.content.ContextCompat;
import app.consent2.BaseActivity;
import app.contacts.ViewExtensionsKt;
import kotlinx.coroutines.BuildersKt;
import app.fragment.HostActivity;
import app.functions.UnaryCallback;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwnerKt;
import localization.StringProvider;
import app.localstore.RealTranslationService;
import app.onboarding2.ResumedContactsCoroutine;
import addcontact.Outcome;
import app.dalmevik.ui.AddPanelCodeClickListener;
import app.dalmevik.ui.FabMenuClickListener;
import app.dalmevik.ui.DalmeVikAdapter;
import app.dalmevik.ui.TemporaryCodesState;
import app.settings.temperature.ViewVisibilityKt;
import app.settings4.PanelUsersState;
import panel.utils.PanelUtils;
import app.ui.binding.BaseItemListBinding;
import app.ui.binding.RefreshListBinding;
import app.flow.update.ValidationLambda;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.selvozo.commons.views.Loader;
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment;
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewFlow;
import com.selvozo.domain.model.ArmingActionParametersModel;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.panel.model.SmartPlugModel;
import com.selvozo.models.PanelUserDto;
import com.selvozo.models.PanelUsers;
import com.selvozo.tc.ui.settings.codes.DalmeVikFragment;
import com.selvozo.tc.ui.settings.evdavo.EvdavoSettingsActivity;
import com.selvozo.ui.panelstate.model.PinEvent;

import java.util.ArrayList;

import kotlin.Unit;

public final class ListUpdateHandler implements UnaryCallback {

    /**
     * Branch selector; each value fixes both the argument type and the target type, and a wrong
     * pairing fails with ClassCastException.
     */
    public final int type;
    public final Object target;

    public ListUpdateHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (type) {
            case 0 -> {
                PanelModel panelModel = (PanelModel) obj;
                EvdavoSettingsActivity activity = (EvdavoSettingsActivity) target;
                BaseItemListBinding baseItemListBinding = (BaseItemListBinding) activity.binding.getValue();
                // Clearing first makes each delivery replace the list instead of appending to it,
                // so repeated updates don't duplicate rows.
                baseItemListBinding.itemList.clear();
                Iterable<SmartPlugModel> evdavo = panelModel.getEvdaVo();
                // A model with no plugs leaves the list empty after the clear.
                if (evdavo != null) {
                    for (SmartPlugModel smartPlugModel : evdavo) {
                        SmartPlugItemView smartPlugItemView = new SmartPlugItemView(activity);
                        // The row layout is inflated with attachToRoot false and then added
                        // explicitly, so the returned view is the row root itself, which is later
                        // cast to LinearLayout.
                        View itemView = LayoutInflater.from(activity).inflate(2131558634, smartPlugItemView, false);
                        smartPlugItemView.addView(itemView);
                        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131363056);
                        // Works like generated view binding: a missing label view fails fast, with
                        // the resource name in the message.
                        if (textView == null) {
                            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131363056));
                            throw new NullPointerException(message);
                        }
                        LinearLayout linearLayout = (LinearLayout) itemView;
                        textView.setText(smartPlugModel.getLabel());
                        // Tapping a row opens that plug's own settings screen, keyed by its serial
                        // number.
                        smartPlugItemView.setOnClickListener(new SmartPlugOpenClickListener(activity, smartPlugModel));
                        baseItemListBinding.itemList.addItem(smartPlugItemView);
                    }
                }
            }
            case 1 -> {
                Pair pair = (Pair) obj;
                // The pair carries the parameters holding the code length first and the Wi-Fi flow
                // second.
                ArmingActionParametersModel params = (ArmingActionParametersModel) pair.getFirst();
                WiFiOverviewFlow flow = (WiFiOverviewFlow) pair.getSecond();
                WiFiSettingsOverviewFragment fragment = (WiFiSettingsOverviewFragment) target;
                // ValidationLambda type 2 is given the fragment and the flow to act on the code
                // entered.
                ZalviVioDialogKt.showZalviVioDialog(fragment, params.getPanelCodeLength(), PinEvent.Arming.Disarm.INSTANCE, new ValidationLambda(2, fragment, flow));
            }
            case 2 -> {
                Outcome outcome = (Outcome) obj;
                // Success shows a confirmation snackbar and then continues the onboarding contact
                // step; Cancelled does nothing.
                if (outcome.equals(Outcome.Success.INSTANCE)) {
                    OnBoardingContactsFragment fragment = (OnBoardingContactsFragment) target;
                    // Duration -1 is Snackbar.LENGTH_SHORT.
                    Snackbar snackbar = Snackbar.make(fragment.getBinding().root, ((RealTranslationService) fragment.getTranslationService()).getStringById(2132019107), -1);
                    Context context = snackbar.getContext();
                    com.selvozo.ui.SnackbarExtKt.setIcon(snackbar, 2131231047, PanelUtils.resolveThemeColor(context, 2130968882, -65536));
                    // Text color is read from the theme's textColorPrimary attribute.
                    snackbar.setTextColor(PanelUtils.resolveThemeColor(context, android.R.attr.textColorPrimary, -16777216));
                    snackbar.show();
                    // Launched in the view lifecycle scope, so the coroutine is cancelled when the
                    // fragment's view is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumedContactsCoroutine(fragment, null));
                } else if (!outcome.equals(Outcome.Cancelled.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 3 -> {
                // The event is handed unchanged to the target's click handler for existing alarm
                // events.
                ArmingEventUiModel armingEvent = (ArmingEventUiModel) obj;
                ((EventBasedRuleActions) target).getOnExistingAlarmEventClick().invoke(armingEvent);
            }
            default -> {
                PanelUsersState panelUsersState = (PanelUsersState) obj;
                DalmeVikFragment fragment = (DalmeVikFragment) target;
                // Error shows the API error and leaves the lists untouched; Success rebuilds them.
                if (panelUsersState instanceof PanelUsersState.Error) {
                    fragment.showError(((PanelUsersState.Error) panelUsersState).getApiError());
                } else if (panelUsersState instanceof PanelUsersState.Success) {
                    PanelUsers model = ((PanelUsersState.Success) panelUsersState).getPanelUsers();
                    RefreshListBinding bind = fragment.getBinding();
                    HostActivity hostActivity = fragment.getHostActivity();
                    // Everything below needs a BaseActivity host for adapters and colors; with any
                    // other host the Success state changes nothing and the loader stays as it was.
                    BaseActivity baseActivity = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
                    if (baseActivity != null) {
                        // The current codes state decides whether the temporary section is filled.
                        TemporaryCodesState temporaryCodesState = (TemporaryCodesState) fragment.codesState.getValue();
                        Loader loader = bind.loader;
                        ViewVisibilityKt.setGone(loader);
                        Iterable<PanelUserDto> users = model.getUsers();
                        // The add button is shown on every Success; only its tint and click target
                        // depend on free slots.
                        FloatingActionButton button = bind.addButton;
                        button.show();
                        // No free slots: tint the button and show the limit instead of adding
                        if (!model.getHasAvailableSlots()) {
                            ColorStateList colorStateList = ContextCompat.getColorStateList(baseActivity, 2131099698);
                            button.setBackgroundTintList(colorStateList);
                            button.setOnClickListener(new AddPanelCodeClickListener(baseActivity, fragment));
                        } else {
                            button.setOnClickListener(new FabMenuClickListener(fragment));
                        }
                        TextView temporaryHeading = bind.titleText;
                        // The heading, the info text and the temporary list all take their
                        // visibility from this one flag through setGoneIf.
                        boolean showTemporary = temporaryCodesState.showTemporary;
                        ViewVisibilityKt.setGoneIf(temporaryHeading, showTemporary);
                        TextView temporaryInfo = bind.subtitleText;
                        ViewVisibilityKt.setGoneIf(temporaryInfo, showTemporary);
                        ListView temporaryList = bind.secondList;
                        ViewVisibilityKt.setGoneIf(temporaryList, showTemporary);
                        ScrollView scrollView = bind.scrollView;
                        ViewVisibilityKt.setVisible(scrollView);
                        // Temporary users are collected only when the flag is set; the permanent
                        // list is filled every time.
                        if (showTemporary) {
                            ArrayList temporaryUsers = new ArrayList();
                            for (Object user : users) {
                                // Filtering goes by each user's flags: a user with neither flag
                                // appears in no list, and one with both appears in both when
                                // temporary codes are shown. For example, users A (24-hour), B
                                // (permanent) and C (neither) give a temporary list [A] and a
                                // permanent list [B].
                                if (((PanelUserDto) user).isTwentyFourHour()) {
                                    temporaryUsers.add(user);
                                }
                            }
                            StringProvider stringProvider = fragment.getStringProvider();
                            temporaryList.setAdapter(new DalmeVikAdapter(baseActivity, temporaryUsers, stringProvider));
                            // The height is set from the rows only after the adapter is attached,
                            // so it reflects the new data.
                            ViewExtensionsKt.setListViewHeightBasedOnChildren(temporaryList);
                        }
                        ArrayList permanentUsers = new ArrayList();
                        for (Object user : users) {
                            if (((PanelUserDto) user).isPermanent()) {
                                permanentUsers.add(user);
                            }
                        }
                        StringProvider stringProvider = fragment.getStringProvider();
                        DalmeVikAdapter dalmeVikAdapter = new DalmeVikAdapter(baseActivity, permanentUsers, stringProvider);
                        ListView permanentList = bind.itemList;
                        permanentList.setAdapter(dalmeVikAdapter);
                        // Sized the same way as the temporary list, after its adapter is set.
                        ViewExtensionsKt.setListViewHeightBasedOnChildren(permanentList);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
