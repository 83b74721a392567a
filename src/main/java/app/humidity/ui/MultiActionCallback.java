/*
 * Bundles five no-argument actions behind one Function0, chosen by kind; each reads its inputs
 * from component1 and component2 and returns Unit. Kind 0 forwards a humidity ordering model to a
 * callback, and kind 1 rewrites shared static panel and floor state. Kind 2 opens the phone
 * dialer, and kind 3 saves an edited contact list. Any other kind invokes onResetEvdaVo and
 * navigates up.
 */
package app.humidity.ui;

import app.alarm.state.PanelArmStateAlt;
import app.alarm.state.UpperPlaceRegistry;
import app.automation.observer.EventBasedRuleActions;
import app.callbacks2.DispatchLambda;
import app.fragment.SemanticsLambda;
import app.invoices.ui.InvoiceCallbacks;
import app.panel.sources.PmsDemoDataSource;
import app.ui.listeners.UserActionHandler;
import app.ui2.MultiLambda;

import com.selvozo.data.panel.dto.ArmingActionDto;
import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.models.PanelStatusDto;
import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.trackingutils.ContactsEvent;
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel;
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import demo.DemoFloors;
import listops.ArrayContainsKt;
import listops.CollectionIndexes;
import listops.CollectionsEmpty;
import listops.ListUtils2;
import mapping.ContactMapper;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionCallback implements Function0 {
	public final int kind;

  public final Object component1;
  public final Object component2;

  public MultiActionCallback(int kind, Object first, Object second) {
    this.kind = kind;
    this.component1 = first;
    this.component2 = second;
  }

  @Override
  public final Object invoke() {
    Object component2 = this.component2;
    Object component1 = this.component1;
    switch (this.kind) {

      case 0: ((Function1) component1).invoke((HumidityOrderingModel) component2);
              return Unit.INSTANCE;

      case 1: PanelStatusDto panelStatus = PanelArmStateAlt.panelStatus;
              ((PmsDemoDataSource) component1).getClass();
              // The arm status is set before places are rebuilt. Both are static state read by
              // anything else that uses these holders.
              PanelArmStateAlt.setAlternateArmStatus(PmsDemoDataSource.toArmStatus((ArmingActionDto) component2));
              SemanticsLambda callbacks1 = new SemanticsLambda(2);
              InvoiceCallbacks callbacks2 = new InvoiceCallbacks(2);
              DispatchLambda matcher = new DispatchLambda(9, callbacks1);
              MultiLambda transform = new MultiLambda(7, callbacks2);
              // replaceDevices receives the current places plus a matcher and a transform, and its
              // result replaces the static list as a whole.
              UpperPlaceRegistry.places = DemoFloors.Mapper.replaceDevices(UpperPlaceRegistry.places, matcher, transform);
              return Unit.INSTANCE;

	// ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not place
	// the call.
	case 2: Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", (String) component2, null));
	        ((Context) component1).startActivity(intent, null);
		return Unit.INSTANCE;

	case 3: ContactDetailViewModel viewModel = (ContactDetailViewModel) component1;
		viewModel.tracker.track(ContactsEvent.ContactsEditingAction.EditingSaveAction.INSTANCE);
		// Rebuilds the whole contact array as a list, replacing only the entry whose position
		// equals the parsed contactId with the mapped detail state.
		Iterable iterable = ArrayContainsKt.asIterable(viewModel.contactPersons);

		List updatedList = CollectionsEmpty.EMPTY;
		int index = 0;

		for (Object item : iterable) {
			int nextIndex = index + 1;
			// index turns negative only after overflowing past Integer.MAX_VALUE elements, and
			// that case ends the loop by throwing.
			if (index < 0) {
				CollectionIndexes.throwIndexOverflow();
				throw null;
			}
			ContactPersonDto element = (ContactPersonDto) item;
			String contactId = viewModel.contactId;
			// parseInt runs for each element, so a non-numeric contactId throws
			// NumberFormatException as soon as the array has any entry. A null id, or one out of
			// range, leaves every entry as is. Example: contactId "1" over [A, B, C] gives [A,
			// edited, C].
			if (contactId != null && index == Integer.parseInt(contactId)) {
				element = ContactMapper.toDto((ContactDetailUiModel) viewModel.contactDetailFlow.state.getValue());
			}

			updatedList = ListUtils2.plus(updatedList, element);
			index = nextIndex;
		}
		// Both callbacks receive the view model, and saveContacts gets component2 as its first
		// argument.
		DispatchFunction successCallback = new DispatchFunction(6, viewModel);
		UserActionHandler errorCallback = new UserActionHandler(9, viewModel);
		viewModel.saveContacts((String) component2, updatedList, successCallback, errorCallback);
		return Unit.INSTANCE;

	// The reset callback runs before navigateUp.
	default: ((EventBasedRuleActions) component1).onResetEvdaVo.invoke();
		((NavHostController) component2).navigateUp();
		return Unit.INSTANCE;
		}
	}
}
