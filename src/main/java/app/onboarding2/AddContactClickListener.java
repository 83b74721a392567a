/*
 * On click, opens the add-contact destination from the onboarding contacts screen, passing the
 * contact types that may be added. It first registers a result listener for the dialog's reply
 * under a fixed key. It then navigates only if the current destination resolves the target id.
 */
package app.onboarding2;

import app.fragments.ViewFinder;
import app.handlers.ListUpdateHandler;
import app.util.misc.ValueUtils;
import smartplug.ui.MiscActionHandler;
import v2.B_2;
import v2.J_2;
import v2.w_2;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.models.people.ContactPersonDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AddContactClickListener implements View.OnClickListener {
    public final List allowedTypes;
    public final OnBoardingContactsFragment fragment;

    @Override
    public final void onClick(View it) {
        KProperty[] properties = OnBoardingContactsFragment.bindingProperties;
        ContactPersonDto.Type[] buffer = new ContactPersonDto.Type[0];
        // toArray into a zero-length typed array returns a new ContactPersonDto.Type array of the
        // list's size; an empty list gives an empty array rather than stopping here.
        ContactPersonDto.Type[] canAddTypes = (ContactPersonDto.Type[]) allowedTypes.toArray(buffer);
        Intrinsics.checkNotNullParameter(canAddTypes, "canAddTypes");
        final ListUpdateHandler callback = new ListUpdateHandler(2, this.fragment);
        Intrinsics.checkNotNullParameter(this.fragment, "fragment");
        // Registered before navigating, so a reply posted under this key reaches the
        // ListUpdateHandler wrapped in MiscActionHandler.
        ViewFinder.setResultListener(this.fragment, "add-contact-user-dialog-result", new MiscActionHandler(3, callback));
        final w_2 navController1 = ValueUtils.findNavController(this.fragment);
        Intrinsics.checkNotNullParameter(navController1, "<this>");
        J_2 navOptions1 = new J_2(true, false, -1, false, false, -1, -1, -1, -1);
        final B_2 currentDestination = navController1.b.g();
        // With no current destination, or one where y returns null for the id, nothing is opened,
        // though the result listener above stays registered.
        if (currentDestination != null && currentDestination.y(2131362572) != null) {
            Bundle args = new Bundle();
            args.putParcelableArray("canAddTypes", (Parcelable[]) canAddTypes);
            navController1.d(2131362572, args, navOptions1);
        }
    }

    public AddContactClickListener(OnBoardingContactsFragment fragment, List types) {
        this.fragment = fragment;
        this.allowedTypes = types;
    }

}
