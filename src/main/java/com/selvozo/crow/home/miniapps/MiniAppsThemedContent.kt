/*
 * Lays out the home mini apps body. From top to bottom it shows an arming slider, then either
 * communication hub messages or the fragment's own rendered content, then the mini apps scaffold.
 * A demo footer is layered over the bottom-end corner of the same box. All state and actions come
 * from the fragment given at construction. Handlers and flows are remembered per fragment, so
 * recompositions reuse them. propertyState is read during composition, so a change to its value
 * recomposes this body.
 */
package com.selvozo.crow.home.miniapps

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.zIndex
import androidx.lifecycle.lifecycleScope
import app.arm.ArmStatusUi
import app.people.userdetail.ArmingSliderHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import app.home.actions.SmartPlugHandler
import com.selvozo.crow.home.CredentialsStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import com.selvozo.jupiter.models.PropertyPresentationModel
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.trackingutils.CommunicationHubEvent
import kotlinx.collections.immutable.toImmutableList
import app.panel.ui.screenPadding
import app.notification.CommunicationHubScreen
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import app.ui2.ContentSurface

// Themed body of the mini apps screen, shown inside the Jupiter theme.
internal class MiniAppsThemedContent(
    private val fragment: MiniAppsFragment,
    private val alleFen: List<CommunicationModel>,
    private val propertyState: State<PropertyPresentationModel?>,
) {

    /**
     * Invoked as a function. The Box stacks its children, so the footer draws over the column
     * rather than below it.
     */
    @Composable
    operator fun invoke(theme: AppTheme) {
        ContentSurface(
            modifier = Modifier,
        ) {
            Box(
                modifier = Modifier.screenPadding().animateContentSize(),
            ) {
                Column {
                    // remember(fragment) keeps a single ArmingSliderHandler for each fragment
                    // instance. zIndex 5 draws the slider above the other children of the column.
                    ArmStatusUi(
                        property = propertyState.value,
                        onFinished = remember(fragment) { ArmingSliderHandler(2, fragment) },
                        modifier =
                            Modifier.zIndex(5f)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = Dimens.topSpacing)
                                .testTag("arming_slider"),
                    )
                    // Accounts with a communication hub get its messages; all
                    // others get the fragment's own content.
                    val login = fragment.login
                    // Compared with true, so a null result takes the else branch, just as false
                    // does.
                    if (login.hasCommunicationHub() == true) {
                        // An account with a hub but no messages draws nothing here, and
                        // renderContent is not called.
                        if (alleFen.isNotEmpty()) {
                            CommunicationHubScreen(
                                communicationHubList = alleFen.toImmutableList(),
                                // Embedded in the home screen: there is no hub screen to close.
                                onDismiss = {},
                                onClearNotification = { ids, _ -> fragment.mainViewModel.dismissCommunication(ids) },
                                onNotificationClick = {
                                    fragment.mainViewModel.handleCommunicationAction(
                                        it, CommunicationHubEvent.CommunicationHubAction.HomeCtaAction
                                    )
                                },
                            )
                        }
                    } else {
                        // Starting from null lets the checks below tell products that are not yet
                        // loaded from an empty loaded list. For example, null gives noProducts
                        // false and showAlleFen false, while an empty list gives noProducts true
                        // and showAlleFen false.
                        val products by remember(fragment) { fragment.productsViewModel.products.asFlow() }.collectAsState(null)
                        // While loginStatus is still null it matches neither status, so
                        // isVerifying and noCredentials both stay false until it emits.
                        val loginStatus by remember(fragment) { fragment.mainViewModel.loginStatus.asFlow() }.collectAsState(null)
                        // Live apps run for the products in live-app mode (the same GalraVel flag
                        // AlleFenViewModel polls by); no products card only once products loaded.
                        fragment.renderContent(
                            showAlleFen = products.orEmpty().any { it.liveAppMode },
                            isVerifying = loginStatus == CredentialsStatus.EMAIL_UNVERIFIED,
                            noCredentials = loginStatus == CredentialsStatus.LOGOUT,
                            noProducts = products?.isEmpty() == true,
                        )
                    }
                    // Drawn after either branch, so the scaffold appears whether or not the
                    // account has a communication hub. The fragment's jobsViewModel fills the
                    // alleFenViewModel slot, so its alleFenState drives the snackbars.
                    MiniAppsScaffold(
                        homeViewModel = fragment.mainViewModel,
                        productsViewModel = fragment.productsViewModel,
                        alleFenViewModel = fragment.jobsViewModel,
                        // Kind 0 debounces taps: a tap within 300 ms of the last is dropped.
                        productClicked =
                            remember(fragment) {
                                // Built once per fragment with a new empty Ref and the fragment's
                                // lifecycleScope. Any coroutine the handler launches in that scope
                                // is cancelled when the fragment's lifecycle is destroyed.
                                SmartPlugHandler(0, Ref.ObjectRef<Job?>(), fragment.lifecycleScope, MiniAppsProductTypeHandler(fragment))
                            },
                    )
                }
                // Aligned to BottomEnd inside the Box with edge padding, so it overlaps the
                // column's last content. The logout lambda is remembered, so the footer gets the
                // same callback on each recomposition.
                DemoModeFooter(
                    configManager = fragment.configManager,
                    demoModeState = fragment.demoModeState,
                    // Leaving demo mode is a logout: LogoutUseCase clears isDemoMode.
                    onExitDemoClick = remember(fragment) { { fragment.mainViewModel.logout() } },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(Dimens.edgeSpacing),
                )
            }
        }
    }
}
