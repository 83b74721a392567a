/*
 * Composes one live-app card for item inside a lazy grid cell, choosing the card from
 * product.type: annex, temperature, any Lock, or humidity. Every other type draws nothing. Shared
 * setup runs first: a modifier is built by chooseModifier from a block remembered once and tagged
 * with the type's display name. A ProductTypeCallback is also remembered, and the temperature,
 * lock and humidity cards use it as their press action. expanded drives both the modifier choice
 * and cardScaleWithoutLabels. Each card reads only its own state field, and the annex state is
 * collected against the local lifecycle first.
 */
package app.home.products

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.common.ModifierLambda
import app.home.actions.SmartPlugHandler
import app.home.callbacks.ProductTypeCallback
import app.home.allefen.annex.AnnexScreen
import liveapp.ui.LockLiveApp
import welvario.WelvaRio
import app.liveapp.temperature2.TemperatureLiveApp
import app.panel.ui.AppTheme
import app.ui.lifecycle.collectAsStateWithLocalLifecycle
import app.ui.modifier.chooseModifier
import app.ui.withTestTag
import com.selvozo.crow.R
import com.selvozo.crow.home.allefen.annex.model.LiveAppAnnexUiModel
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.crow.home.allefen.humidity.model.WelvaRioUiModel
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import qi.j0_2

/**
 * Fields are read on each composition; only onTypeSelected and item take part in remembering the
 * press action.
 */
class LiveAppLazyItem(
    private val expanded: Boolean,
    private val item: MiniAppItemModel,
    private val onTypeSelected: SmartPlugHandler,
    private val annexState: j0_2<LiveAppState<LiveAppAnnexUiModel>>,
    private val stringResolver: AppTheme,
    private val onAnnexToggle: (Boolean) -> Unit,
    private val temperatureState: LiveAppState<TemperatureLiveAppUiModel>,
    private val lockState: LiveAppState<LiveAppLockItemModel>,
    private val onLockChanged: (LiveAppLockItemModel, Boolean) -> Unit,
    private val humidityState: LiveAppState<WelvaRioUiModel>,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        LazyItem: LazyGridItemScope,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // The skip decision reads only $changed and the composer's skipping flag. Bit 0 clear with
        // bit 4 set lets a skipping composer keep the previous card.
        if (`$changed` and 0x11 == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Remembered once, without keys
            `$composer`.startReplaceableGroup(1849434622)
            var modifierBlock = `$composer`.rememberedValue()
            if (modifierBlock == Composer.Empty) {
                modifierBlock = ModifierLambda(5)
                `$composer`.updateRememberedValue(modifierBlock)
            }
            `$composer`.endReplaceableGroup()
            // The same remembered block is used either way; only the third argument varies, and it
            // is true when the card is not expanded.
            var modifier = chooseModifier(modifierBlock as Function1<*, *>, null, !expanded)
            val product = item.product
            // The tag is the display name alone, without the .Mini.App suffix that the mini tiles
            // add.
            modifier = modifier.withTestTag(product.type.displayName())
            `$composer`.startReplaceableGroup(-1633490746)
            // The press action is rebuilt when the handler differs or when item is a different
            // instance.
            val invalid = `$composer`.changed(onTypeSelected) or `$composer`.changedInstance(item)
            var actionToPress = `$composer`.rememberedValue()
            if (invalid || actionToPress == Composer.Empty) {
                actionToPress = ProductTypeCallback(1, onTypeSelected, item)
                `$composer`.updateRememberedValue(actionToPress)
            }
            `$composer`.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            actionToPress as () -> Unit
            // Expanded cards use a scale of 1.6; collapsed cards use 1.0.
            val cardScaleWithoutLabels = if (expanded) 1.6f else 1.0f

            // Three cases match by equality, while Lock is matched with is, so any instance of
            // ProductTypeModel.Lock takes that branch.
            when (product.type) {
                ProductTypeModel.LiveAppAnnex -> {
                    // Each branch opens a replaceable group with its own key, so a change of
                    // product type replaces the card instead of reusing the previous branch's
                    // slots.
                    `$composer`.startReplaceableGroup(1606158697)
                    // The annex card gets the collected current value rather than a LiveAppState,
                    // and it takes onAnnexToggle in place of actionToPress.
                    val currentState = annexState.collectAsStateWithLocalLifecycle(null, `$composer`, 7).value
                    // Only the annex card takes its title and description from product.type; the
                    // other cards use fixed string resources.
                    val cardTitle = stringResolver.getString(product.type.nameResId(), `$composer`, 0)
                    val cardDescription = stringResolver.getString(product.type.descriptionResId(), `$composer`, 0)
                    AnnexScreen(
                        currentState = currentState,
                        cardTitle = cardTitle,
                        cardDescription = cardDescription,
                        onAnnexToggle = onAnnexToggle,
                        modifier = modifier,
                        expanded = expanded,
                        cardScaleWithoutLabels = cardScaleWithoutLabels,
                        `$composer`,
                        LiveAppState.`$stable`
                    )
                    `$composer`.endReplaceableGroup()
                }

                ProductTypeModel.Temperature -> {
                    `$composer`.startReplaceableGroup(1606939897)
                    val cardTitle = stringResolver.getString(R.string.VIEW_TEMPERATURE_VERITABLE_CARD_TITLE, `$composer`, 0)
                    val cardDescription = stringResolver.getString(R.string.VIEW_TEMPERATURE_VERIABLE_CARD_DESCRIPTION, `$composer`, 0)
                    TemperatureLiveApp(
                        state = temperatureState,
                        cardTitle = cardTitle,
                        cardDescription = cardDescription,
                        modifier = modifier,
                        expanded = expanded,
                        cardScaleWithoutLabels = cardScaleWithoutLabels,
                        actionToPress = actionToPress,
                        `$composer`,
                        LiveAppState.`$stable`
                    )
                    `$composer`.endReplaceableGroup()
                }

                is ProductTypeModel.Lock -> {
                    `$composer`.startReplaceableGroup(1607580760)
                    val cardTitle = stringResolver.getString(R.string.DEVICELISTBADGEFRAGMENT_MY_LOCK_TITLE, `$composer`, 0)
                    val cardDescription = stringResolver.getString(R.string.DEVICELISTBADGEFRAGMENT_MY_LOCK_TITLE, `$composer`, 0)
                    // The lock card gets both the press action and onLockChanged, which receives
                    // the lock model and a Boolean.
                    LockLiveApp(
                        state = lockState,
                        cardTitle = cardTitle,
                        cardDescription = cardDescription,
                        actionToPress = actionToPress,
                        onLockChanged = onLockChanged,
                        modifier = modifier,
                        expanded = expanded,
                        cardScaleWithoutLabels = cardScaleWithoutLabels,
                        `$composer`,
                        LiveAppState.`$stable`
                    )
                    `$composer`.endReplaceableGroup()
                }

                ProductTypeModel.Humidity -> {
                    `$composer`.startReplaceableGroup(1608282693)
                    val cardTitle = stringResolver.getString(R.string.HUMIDITY_LIVEAPP_CARD_TITLE, `$composer`, 0)
                    val cardDescription = stringResolver.getString(R.string.HUMIDITY_LIVEAPP_CARD_DESCRIPTION, `$composer`, 0)
                    WelvaRio(
                        state = humidityState,
                        cardTitle = cardTitle,
                        cardDescription = cardDescription,
                        modifier = modifier,
                        expanded = expanded,
                        cardScaleWithoutLabels = cardScaleWithoutLabels,
                        actionToPress = actionToPress,
                        `$composer`,
                        LiveAppState.`$stable`,
                        0
                    )
                    `$composer`.endReplaceableGroup()
                }

                else -> {
                    // Unlisted types still open and close a group, which keeps the group structure
                    // balanced, but they draw nothing.
                    `$composer`.startReplaceableGroup(-1887763553)
                    `$composer`.endReplaceableGroup()
                }
            }
        }
    }
}
