/*
 * Combines several one-argument event handlers into one Function1, selected by kind, each acting
 * on the captured object with the event value. Some branches turn UI events into navigation:
 * invoice detail, permanent user detail, or leaving an error panel. Others call a view model or
 * fragment to save orders, update contact details or ask for a password. The rest update Compose
 * state or modifiers. The caller must pair kind with a captured object and an argument of the
 * types that branch casts to, or a ClassCastException follows.
 */
package app.fragment;

import android.os.Bundle;

import app.compose2.PasswordDialogKt;
import app.media.NavGraphRegistry;
import app.util.misc.ValueUtils;

import com.selvozo.crow.account.presentation.model.AccountInvoiceModel;
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoicesFragment;
import com.selvozo.crow.home.products.humidity.HumidityOrderingDialogFragment;
import com.selvozo.crow.home.products.temperatures.TemperatureOrderingDialogFragment;
import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel;
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;
import com.selvozo.tc.ui.home.model.PanelPresentation;
import com.selvozo.tc.ui.home.panel.ErrorPanelFragment;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel;
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.VerifyPinFunction;
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment;

import androidx.compose.ui.platform.TestTagKt;

import java.util.List;

import kotlin.Unit;

import app.permanent.ui.NavigateToPermanentUserDetail;

public final class EventLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch; 0 to 7 are handled, and every other value runs the contact-details
     * default.
     */
    public final int kind;

    public final Object captured;

    public EventLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                AccountInvoiceModel accountInvoiceModel = (AccountInvoiceModel) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountInvoiceModel, "invoice");
                androidx.navigation.NavController navController = ValueUtils.findNavController((AccountInvoicesFragment) this.captured);
                String number = accountInvoiceModel.getNumber();
                String monthNumber = accountInvoiceModel.getMonthNumber();
                String year = accountInvoiceModel.getYear();
                String paymentStatus = accountInvoiceModel.getPaymentStatus().name();
                // The four values are null-checked before they go into the Bundle under these four
                // keys; the payment status is stored as its enum name.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(number, "invoiceNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monthNumber, "invoiceMonth");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(year, "invoiceYear");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
                Bundle bundle = new Bundle();
                bundle.putString("invoiceNumber", number);
                bundle.putString("invoiceMonth", monthNumber);
                bundle.putString("invoiceYear", year);
                bundle.putString("paymentStatus", paymentStatus);
                // Navigates to a fixed destination id with the bundle and no navigation options.
                navController.navigate(2131362567, bundle, null);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).getClass();
                // Shows the password picker on the fragment, with a VerifyPinFunction naming the
                // detail view model's saveSystemAccess(String) method.
                PasswordDialogKt.showPasswordPicker(new VerifyPinFunction(1, ((PermanentUserFragment) this.captured).getDetailViewModel(), PermanentUserDetailViewModel.class, "saveSystemAccess", "saveSystemAccess(Ljava/lang/String;)V", 0), (PermanentUserFragment) this.captured);
                return Unit.INSTANCE;
            case 2:
                HumidityOrderingModel orderingData = (HumidityOrderingModel) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingData, "orderingData");
                HumidityOrderingDialogFragment.saveOrder((HumidityOrderingDialogFragment) this.captured, orderingData, 1);
                return Unit.INSTANCE;
            case 3:
                PermanentUserDetailTcUiModel permanentUserDetailTcUiModel = (PermanentUserDetailTcUiModel) value;
                // Wraps the selected model in a NavigateToPermanentUserDetail and navigates with
                // it through NavGraphRegistry, using the list fragment's controller.
                NavGraphRegistry.navigate(ValueUtils.findNavController((PermanentUserListTcFragment) this.captured), new NavigateToPermanentUserDetail(permanentUserDetailTcUiModel));
                return Unit.INSTANCE;
            case 4:
                String it = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                ((androidx.compose.runtime.MutableState) this.captured).setValue(it);
                return Unit.INSTANCE;
            case 5:
                TemperatureOrderingModel orderingData2 = (TemperatureOrderingModel) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingData2, "orderingData");
                List<RoomTemperaturesModel> savedRooms = orderingData2.getSavedRooms();
                // A null saved-rooms list counts as 0 saved rooms.
                int size = savedRooms != null ? savedRooms.size() : 0;
                TemperatureOrderingDialogFragment temperatureOrderingDialogFragment = (TemperatureOrderingDialogFragment) this.captured;
                FloorTemperaturesModel[] floors = temperatureOrderingDialogFragment.getArgs().floors;
                int placeCount = 0;
                // Sums the places on every floor in the dialog arguments, e.g. floors with 3 and 4
                // places give placeCount 7; an empty floors array gives 0.
                for (FloorTemperaturesModel floorTemperaturesModel : floors) {
                    placeCount += floorTemperaturesModel.getPlaces().size();
                }
                // Tracking is recorded with the saved-room count and the total place count before
                // the order is submitted.
                TemperatureOrderingDialogFragment.trackOrderSelection(temperatureOrderingDialogFragment, size, placeCount);
                TemperatureOrderingDialogFragment.submitOrdering(temperatureOrderingDialogFragment, orderingData2, 1);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.ui.Modifier it2 = (androidx.compose.ui.Modifier) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "$this$Generic");
                // Ignores the argument after its null check and tags the captured modifier
                // instead.
                return TestTagKt.testTag((androidx.compose.ui.Modifier) this.captured, "tc-temperature-item");
            case 7:
                // Only a Success presentation navigates up from the error panel; any other state,
                // or null, does nothing.
                if (((PanelPresentation) value) instanceof PanelPresentation.Success) {
                    ValueUtils.findNavController((ErrorPanelFragment) this.captured).navigateUp();
                }
                return Unit.INSTANCE;
            default:
                UserNameUiModel it3 = (UserNameUiModel) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // The default branch passes the new name to the contact detail view model's
                // updateDetails.
                ContactDetailViewModel.updateDetails(((ContactDetailFragment) this.captured).getViewModel(), it3, null, null, 6);
                return Unit.INSTANCE;
        }
    }
}
