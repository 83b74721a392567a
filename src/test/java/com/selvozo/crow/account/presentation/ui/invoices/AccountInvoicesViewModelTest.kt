package com.selvozo.crow.account.presentation.ui.invoices

import account.AccountRepository
import android.os.Looper
import app.actions2.GetAccountInvoicesUseCase
import app.counter.CounterStore
import app.localstore.SharedPrefsLogin
import app.panel.PanelCallbacks
import app.settings2.DemoModeSettings
import com.selvozo.data.network.apis.AccountNetworkDataSource
import com.selvozo.data.network.apis.TwoFactorAuthNetworkDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Result
import testing.StandInApi

/**
 * The account's invoice list: the view model over the use case and AccountRepository as app/di builds them,
 * against the stand-in web API, where anna has one invoice for each of two months of 2026.
 */
@RunWith(RobolectricTestRunner::class)
class AccountInvoicesViewModelTest {

    private object NoWidgets : PanelCallbacks {
        override fun reload() = Unit
        override fun onPanel(result: Result<com.selvozo.models.error.ApiError, com.selvozo.models.PanelDto>) = Unit
        override fun onEvdaVo(result: Result<com.selvozo.data.evdavo.dto.GetEvdaVoErrorDto, List<com.selvozo.models.evdavo.SmartPlugDto>>) = Unit
        override fun onPanelStatus(result: Result<com.selvozo.models.error.ApiError, com.selvozo.models.PanelStatusDto>) = Unit
    }

    @Test
    fun theSignedInUsersInvoicesAreListedByYear() {
        val retrofit = StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!"))
        val context = RuntimeEnvironment.getApplication()
        val repository = AccountRepository(
            SharedPrefsLogin(context.getSharedPreferences("login_cache", 0)),
            retrofit.create(AccountNetworkDataSource::class.java),
            retrofit.create(TwoFactorAuthNetworkDataSource::class.java),
            StandInApi.NoTracking, CounterStore, DemoModeSettings(), StandInApi.NoTracking, NoWidgets,
            MutableStateFlow(Unit), CoroutineScope(Dispatchers.Unconfined),
        )
        val viewModel = AccountInvoicesViewModel(GetAccountInvoicesUseCase(repository))

        viewModel.fetchInvoices()
        // The request runs off the main thread and its result comes back through the main looper.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value != InvoicesListState.Loading) return@repeat
            Thread.sleep(25)
        }

        val listed = (viewModel.state.value as InvoicesListState.Success).invoices
        assertEquals(listOf("2026"), listed.keys.toList())
        assertEquals(listOf("INV-2026-11", "INV-2026-12"), listed.getValue("2026").map { it.number })
    }
}
