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
import clearall.ClearAllHandler
import clicks.productClickHandler
import com.selvozo.jupiter.models.PropertyPresentationModel
import exitdemo.ExitDemoHandler
import app.home.CommunicationHubUiData
import kotlinx.collections.immutable.toImmutableList
import markall.MarkAllAsReadHandler
import markread.MarkItemAsReadHandler
import app.panel.ui.screenPadding
import modifiers.surfaceStyle
import app.notification.CommunicationHubScreen
import slider.ArmingSliderHandler
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import theme.JupiterColors
import ui.ClearItemHandler
import app.ui2.ContentSurface

// Themed body of the mini apps screen, shown inside the Jupiter theme.
internal class MiniAppsThemedContent(
    private val fragment: MiniAppsFragment,
    private val alleFen: CommunicationHubUiData,
    private val propertyState: State<PropertyPresentationModel?>,
) {

    /**
     * Called as a function on the instance, so the Jupiter theme host can render this body
     * directly.
     */
    @Composable
    operator fun invoke(theme: AppTheme) {
        ContentSurface(
            modifier = Modifier.surfaceStyle(JupiterColors.surface),
        ) {
            // animateContentSize animates height changes, such as the hub list appearing or the
            // fragment content being swapped in.
            Box(
                modifier = Modifier.screenPadding().animateContentSize(),
            ) {
                Column {
                    // Each remember(fragment) keeps one handler per fragment across recompositions
                    // and rebuilds it only when the fragment changes.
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
                    // A null result counts as no hub and takes the else branch.
                    if (login.hasCommunicationHub() == true) {
                        // A hub account with no messages shows nothing here, not even the
                        // fragment's own content.
                        if (alleFen.communicationsList.isNotEmpty()) {
                            // The list is converted to an immutable list before being passed to
                            // the hub screen.
                            CommunicationHubScreen(
                                commHubItems = alleFen.communicationsList.toImmutableList(),
                                onClearAllClicked =
                                    remember(fragment) { ClearAllHandler(3, fragment) },
                                onClearCommHubItemClicked =
                                    remember(fragment) { ClearItemHandler(2, fragment) },
                                onMarkAllAsReadCommHubClicked =
                                    remember(fragment) { MarkAllAsReadHandler(2, fragment) },
                                onMarkCommHubItemAsReadClicked =
                                    remember(fragment) { MarkItemAsReadHandler(1, fragment) },
                                customColours = null,
                            )
                        }
                    } else {
                        // The four view model values are read during this composition and passed
                        // as they stand.
                        fragment.renderContent(
                            imagesToDisplay = fragment.mainViewModel.showImages.value,
                            contactList = fragment.mainViewModel.showContacts.value,
                            commands = fragment.mainViewModel.showCommands.value,
                            automations = fragment.mainViewModel.showAutomations.value,
                        )
                    }
                    // The scaffold follows in both branches, so products and live apps always show
                    // below the hub or fragment content.
                    MiniAppsScaffold(
                        homeViewModel = fragment.mainViewModel,
                        productsViewModel = fragment.productsViewModel,
                        alleFenViewModel = fragment.jobsViewModel,
                        productClicked =
                            productClickHandler(
                                fragment.lifecycleScope,
                                remember(fragment) { fragment::productClicked },
                            ),
                    )
                }
                // As the Box's last child it draws over the Column, pinned to the bottom-end
                // corner.
                DemoModeFooter(
                    configManager = fragment.configManager,
                    demoModeState = fragment.demoModeState,
                    onExitDemoClick = remember(fragment) { ExitDemoHandler(1, fragment) },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(Dimens.edgeSpacing),
                )
            }
        }
    }
}
