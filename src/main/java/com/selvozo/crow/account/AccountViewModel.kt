/*
 * Builds the account screen's option list as LiveData by combining the repository's account flow
 * with a local biometric flag. Each emission makes a new AccountModel with these parts: a header,
 * information, settings and support sections, and a footer with the version name and build number.
 * Rows for password change, invoices and biometrics appear only when the login service or the
 * device's biometric manager allows them. These checks run again on every emission. Click
 * listeners are given the view model itself.
 */
package com.selvozo.crow.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.selvozo.crow.account.presentation.model.AccountModel
import com.selvozo.crow.view.model.account.AccountItemModel
import com.selvozo.crow.view.model.account.AccountSectionFooter
import com.selvozo.crow.view.model.account.AccountSectionHeader
import com.selvozo.crow.view.model.account.ActionTitle
import com.selvozo.crow.view.model.account.BaseAccountOptionModel
import com.selvozo.crow.view.model.account.Description
import com.selvozo.crow.view.model.account.Icon
import com.selvozo.crow.view.model.account.IconTint
import com.selvozo.crow.view.model.account.Label
import com.selvozo.crow.view.model.account.OptionAction
import com.selvozo.crow.view.model.account.Title
import com.selvozo.crow.view.model.account.TitleOptionModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import app.media.SingleLiveEvent

import ui.AddAdminClickListener
import ui.BiometricClickListener
import ui.ChooseContactClickListener
import ui.ContactPageClickListener
import ui.ContactPhoneClickListener
import ui.InvoicesClickListener
import ui.PasswordClickListener
import ui.UiState
import ui.VersionLongClickListener

import account.AccountRepository

import services.LoginService
import services.VersionService

import device.DeviceService

import biometric.BiometricStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the constructor dependencies. biometricStore is public so that
 * AccountFragment.toggleBiometric can read and write it.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val login: LoginService,
    private val versionService: VersionService,
    private val deviceService: DeviceService,
    val biometricStore: BiometricStore,
    ) : ViewModel() {

    /**
     * This is public so code holding the view model can emit states. uiState exposes the same
     * object, typed as read-only LiveData.
     */
    val mutableUiState = SingleLiveEvent<UiState>()
    val uiState: LiveData<UiState> get() = mutableUiState

    /**
     * The value is seeded from the store at construction. Every later value rebuilds the whole
     * list through combine, including the switch state of the biometric row.
     */
    val biometricEnabled:MutableStateFlow<Boolean> = MutableStateFlow(biometricStore.isEnabled())
    /**
     * combine waits until both the account flow and biometricEnabled have emitted, then runs again
     * whenever either one emits. asLiveData collects only while the LiveData has active observers.
     * Missing initials become an empty string in the header.
     */
    val account = combine(accountRepository.account, biometricEnabled) { account, isBiometricEnabled ->

        return@combine AccountModel(listOf<BaseAccountOptionModel>(
            AccountSectionHeader(
                account.email,
                account.initials?:"",
                account.username
            )
        )
            .plus(
                listOfNotNull(
                TitleOptionModel(Title.INFORMATION),
                AccountItemModel(
                    Label.INFORMATION,
                    Description.INFORMATION,
                    onClick = ChooseContactClickListener(this, 0)
                ),
                    if(login.canChangePassword()) {
                        // Rows that are not allowed become null, and listOfNotNull drops them, so
                        // a section just shrinks. For example, with no password change, no
                        // invoices and no biometrics, the list has 1 header, 2 information items,
                        // 2 settings items, 3 support items and 1 footer, which makes 9. With all
                        // of them allowed, it has 12.
                        AccountItemModel(
                            Label.PASSWORD,
                            description = Description.PASSWORD,
                            onClick = PasswordClickListener(this, 0)
                        )
                    } else null
            ))
            .plus(listOfNotNull(
                TitleOptionModel(Title.SETTINGS),
                if(login.hasInvoices()) {AccountItemModel(
                Label.INVOICES,
                icon = Icon.DOCUMENT,
                iconTint = IconTint.MID_BLACK,
                onClick = InvoicesClickListener(this, 0)
                )} else null,
                AccountItemModel(
                    Label.TERMS_AND_CONDITIONS,
                    icon = Icon.RESOURCE_PROTECTED,
                    iconTint = IconTint.MID_BLACK,
                    onClick = AddAdminClickListener(this, 0)
                ),
                // 255 requests weak biometrics, 0 means authentication is available
                if (deviceService.biometricManager.canAuthenticate(255) == 0)
                    AccountItemModel(Label.BIOMETRIC_SETTINGS,
                        icon = Icon.BIOMETRIC,
                        iconTint = IconTint.MID_BLACK,
                        onClick = BiometricClickListener(this, 0),
                        option = OptionAction.Switch(isBiometricEnabled)) else
                    null
            ))
            .plus(listOfNotNull(
                TitleOptionModel(Title.SUPPORT),
                AccountItemModel(
                    Label.SUPPORT_CONTACT_PAGE,
                    onClick = ContactPageClickListener(this, 0),
                    option = OptionAction.Button(ActionTitle.OPEN)
                ),
                AccountItemModel(
                    Label.SUPPORT_CONTACT_PHONE,
                    onClick = ContactPhoneClickListener(this, 0),
                    option = OptionAction.Button(ActionTitle.CALL)
                )
            ))
            .plus(listOf(
                AccountSectionFooter(
                    "${versionService.versionName()} . ${versionService.buildNumber()}",
                    onLongClick = VersionLongClickListener(this)
                )
            )))

    }.asLiveData()
}
