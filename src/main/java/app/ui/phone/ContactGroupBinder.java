/*
 * A four-argument binding callback for a recycler adapter that sets the item's
 * ContactTypeItemModel as the country on a CountryFlagBinding and returns Unit.
 */
package app.ui.phone;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;


import contactform.ContactTypeItemModel;

import kotlin.Unit;

import people.binding.CountryFlagBinding;

public final class ContactGroupBinder implements Function4 {
    @Override
    public final Object invoke(Object binding, Object model, Object firstFlag, Object secondFlag) {
        final CountryFlagBinding countryFlagBinding = (CountryFlagBinding) binding;
        final ContactTypeItemModel contactTypeItemModel = (ContactTypeItemModel) model;
        ((Boolean) firstFlag).booleanValue();
        ((Boolean) secondFlag).booleanValue();
        // Null checks on the binding and the model run before setCountry, so a null fails with
        // Kotlin's parameter exception.
        Intrinsics.checkNotNullParameter(countryFlagBinding, "$this$BindingRecyclerAdapter");
        Intrinsics.checkNotNullParameter(contactTypeItemModel, "model");
        countryFlagBinding.setCountry(contactTypeItemModel);
        return Unit.INSTANCE;
    }
}
