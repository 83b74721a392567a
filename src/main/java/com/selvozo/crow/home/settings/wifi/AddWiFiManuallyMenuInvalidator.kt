package com.selvozo.crow.home.settings.wifi

/**
 * Stores whether the done action of the given `fragment`'s menu is enabled and invalidates the
 * options menu so that the change is shown.
 */
class AddWiFiManuallyMenuInvalidator(val fragment: AddWiFiManuallyFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(doneEnabled: Boolean) {
        fragment.menuProvider.doneActionEnabled = doneEnabled
        // When the fragment is detached, only the flag is stored and no menu is invalidated.
        fragment.activity?.apply {
            invalidateOptionsMenu()
        }
    }
}
