/*
 * Adds one lazy list item per plug, each drawn as a SmartPlugCard that shares the same dispatcher.
 * Items carry no keys, so they are tracked by position.
 */
package app.automation.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.selvozo.domain.automation.model.SmartPlugModel
import app.automation.observer.RuleEventDispatcher

fun LazyListScope.smartPlugItemsContent(
    evdaVo: List<SmartPlugModel>,
    viewModel: RuleEventDispatcher
) = items(evdaVo) { smartPlug ->
    SmartPlugCard(
        smartPlug = smartPlug,
        viewModel = viewModel
    )
}
