/*
 * Accepts a contact item and its index, does nothing with them and returns Unit.
 */
package app.onboarding2;

import kotlin.jvm.functions.Function2;

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.ui.people.model.ContactUserItemModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ContactItemAction implements Function2 {

    @Override
    public final Object invoke(Object userItem, Object itemIndex) {
        ContactUserItemModel model = (ContactUserItemModel) userItem;
        ((Integer) itemIndex).intValue();
        Intrinsics.checkNotNullParameter(model, "<unused var>");
        return Unit.INSTANCE;
    }
}
