/*
 * Builds the phone-number field and its country picker. PhoneField passes its arguments to
 * PhoneFieldBody inside the app theme. ShowCountryModal opens a bottom sheet whose content is
 * ModalSheetContent, and CountryList renders a searchable country list inside that sheet. Each
 * function opens a restart group and compares its arguments with the previous composition to build
 * a dirty bitmask. It skips its body when nothing changed and the composer allows skipping, then
 * registers itself with the same arguments as the restart lambda. The search text lives in state
 * remembered by CountryList, so typing filters the list without involving callers.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.country.Countries
import app.country.CountryComparator
import app.country.FeaturedCountryComparator
import app.nodes.NodeUpdates
import app.panel.ui.AppTheme
import app.theme.ProvideContent
import app.util.CoroutineScopes
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

fun PhoneField(
    prefix: String,
    phoneNumber: String,
    updatePhone: (String, String, Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(984614564)
    // Each argument contributes two bits: the higher bit when the composer reports a change and
    // the lower bit when it does not. So prefix uses 4/2, phoneNumber 32/16, updatePhone 256/128,
    // modifier 2048/1024 and enabled 16384/8192, and the caller's flags are merged in.
    val dirty = (if (restartComposer.changed(prefix)) 4 else 2) or changed or
        (if (restartComposer.changed(phoneNumber)) 32 else 16) or
        (if (restartComposer.changedInstance(updatePhone)) 256 else 128) or
        (if (restartComposer.changed(modifier)) 2048 else 1024) or
        (if (restartComposer.changed(enabled)) 16384 else 8192)
    // The mask 9363 keeps bit 0 plus every unchanged bit. With changed = 0 and nothing changed,
    // dirty is 2|16|128|1024|8192 = 9362 and the body is skipped. If prefix changed, bit 2 is
    // missing, the masked value is 9360 and the body runs.
    if (dirty and 9363 == 9362 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        ProvideContent(
            composableLambda(
                restartComposer, 361219171, true,
                PhoneFieldBody(modifier, enabled, phoneNumber, updatePhone, prefix)
            ),
            restartComposer, 6
        )
    }
    // The restart call sets bit 0, so the masked value is odd, can never equal 9362, and a
    // restarted group always runs its body.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        PhoneField(prefix, phoneNumber, updatePhone, modifier, enabled, nextComposer, changed or 1)
    }
}

fun ShowCountryModal(
    onDismiss: () -> Unit,
    onCountrySelected: (String) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(1773790806)
    // Only onCountrySelected is compared here. Bit 2 of the mask 19 can only come from the
    // caller's flags for onDismiss, so skipping needs that flag, an unchanged onCountrySelected
    // (16) and a clear bit 0.
    if (((if (restartComposer.changedInstance(onCountrySelected)) 32 else 16) or changed) and 19 == 18 &&
        restartComposer.skipping
    ) {
        restartComposer.skipToGroupEnd()
    } else {
        ProvideContent(
            composableLambda(restartComposer, -1604420267, true) { theme: AppTheme, themeComposer: Composer, themeChanged: Int ->
                val themeDirty = if (themeChanged and 6 == 0) {
                    themeChanged or (if (themeComposer.changed(theme)) 4 else 2)
                } else {
                    themeChanged
                }
                // Skips only with an equal theme (2), bit 16 already present in the incoming flags
                // and bit 0 clear. For example, themeChanged 16 with an equal theme gives 18.
                if (themeDirty and 19 == 18 && themeComposer.skipping) {
                    themeComposer.skipToGroupEnd()
                } else {
                    val sheetState = rememberModalBottomSheetState(null, themeComposer, 0, 3)
                    // The scope is read from the slot table, and only an empty slot builds one
                    // from the composition's coroutine context. Later passes therefore hand
                    // ModalSheetContent the same scope.
                    var rememberedScope = themeComposer.rememberedValue()
                    if (rememberedScope == Composer.Empty) {
                        rememberedScope = CoroutineScopes.createRemembered(themeComposer.applyCoroutineContext, themeComposer)
                    }
                    val scope = rememberedScope as CoroutineScope
                    themeComposer.startReplaceGroup(5004770)
                    // The dismiss lambda is rebuilt only on first composition or when onDismiss
                    // changes, so ModalBottomSheet otherwise receives the same callback instance.
                    val dismissChanged = themeComposer.changed(onDismiss)
                    var dismissRequest = themeComposer.rememberedValue()
                    if (dismissChanged || dismissRequest == Composer.Empty) {
                        dismissRequest = { onDismiss() }
                        themeComposer.updateRememberedValue(dismissRequest)
                    }
                    themeComposer.endReplaceGroup()
                    // The sheet uses the theme's primary background colour and renders
                    // ModalSheetContent, which passes this scope, sheet state and both callbacks
                    // on to the click handler.
                    @Suppress("UNCHECKED_CAST")
                    ModalBottomSheet(
                        dismissRequest as () -> Unit,
                        null,
                        sheetState,
                        0.0F,
                        null,
                        AppTheme.colors(themeComposer).background.primary,
                        Color.g,
                        0,
                        0L,
                        null,
                        null,
                        null,
                        composableLambda(
                            themeComposer, 1963666008, true,
                            ModalSheetContent(scope, sheetState, onDismiss, onCountrySelected)
                        ),
                        themeComposer, 14155776, 3866
                    )
                }
            },
            restartComposer, 6
        )
    }
    // Restarts rerun the whole function with bit 0 set, which always fails the skip test.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        ShowCountryModal(onDismiss, onCountrySelected, nextComposer, changed or 1)
    }
}

fun CountryList(onCountrySelected: (String) -> Unit, composer: Composer?, changed: Int) {
    val restartComposer = composer!!.startRestartGroup(477411067)
    // Mask 3 keeps bit 0 and the unchanged bit. The body is skipped only when the unchanged bit is
    // set and bit 0 is clear.
    if (((if (restartComposer.changedInstance(onCountrySelected)) 4 else 2) or changed) and 3 == 2 &&
        restartComposer.skipping
    ) {
        restartComposer.skipToGroupEnd()
    } else {
        ProvideContent(
            composableLambda(restartComposer, -1578854308, true) { theme: AppTheme, listComposer: Composer, themeChanged: Int ->
                var themeDirty = themeChanged
                // Same theme comparison as in ShowCountryModal.
                if (themeDirty and 6 == 0) {
                    themeDirty = themeDirty or (if (listComposer.changed(theme)) 4 else 2)
                }
                if (themeDirty and 19 == 18 && listComposer.skipping) {
                    listComposer.skipToGroupEnd()
                } else {
                    // Column node holding the search field and the list.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, listComposer, 0)
                    // A Column layout node is emitted by hand. Its measure policy, composition
                    // locals, key hash and modifier are gathered first and written to the node
                    // once it is created or reused.
                    val compositeKeyHash = listComposer.compoundKeyHash
                    val localMap = listComposer.currentCompositionLocalMap
                    val columnModifier = materializeModifier(listComposer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Emitting a node needs an applier, so invalidApplier is called before any
                    // node work when the applier is missing.
                    if (listComposer.applier == null) {
                        invalidApplier()
                    }
                    listComposer.startReusableNode()
                    // On first composition a new node comes from the factory. On later passes the
                    // node already at this position is reused and only its properties are updated.
                    if (listComposer.inserting) {
                        listComposer.createNode(factory)
                    } else {
                        listComposer.useNode()
                    }
                    Updater<ComposeUiNode>(listComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(listComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the slot's stored value
                    // differs from the current hash.
                    if (listComposer.inserting || listComposer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(compositeKeyHash, listComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(listComposer).set(columnModifier, ComposeUiNode.SetModifier)

                    // The search text starts as an empty string and is remembered once, so it
                    // survives recomposition. Reading its value below subscribes this scope, so
                    // each keystroke recomposes the list.
                    listComposer.startReplaceGroup(1849434622)
                    var rememberedSearch = listComposer.rememberedValue()
                    if (rememberedSearch == Composer.Empty) {
                        rememberedSearch = mutableStateOf("")
                        listComposer.updateRememberedValue(rememberedSearch)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val searchState = rememberedSearch as MutableState<String>
                    listComposer.endReplaceGroup()
                    val search = searchState.value
                    // Shifting the theme's flags left by 3 and masking with 112 moves them into
                    // the second-parameter slot, so 4 becomes 32 and 2 becomes 16.
                    val hint = AppTheme.stringResource(2132018939, listComposer, themeDirty shl 3 and 112)
                    val spacing = 24.dp
                    // The search field is padded on start, top and end only. The list below adds
                    // its own 24 dp padding.
                    val searchModifier = Modifier
                        .fillMaxWidth(1.0F)
                        .padding(start = spacing, top = spacing, end = spacing)
                    listComposer.startReplaceGroup(5004770)
                    // This lambda is remembered without keys because it captures only searchState,
                    // which stays the same object for the life of this group.
                    var rememberedSearchChange = listComposer.rememberedValue()
                    if (rememberedSearchChange == Composer.Empty) {
                        rememberedSearchChange = { text: String -> searchState.value = text }
                        listComposer.updateRememberedValue(rememberedSearchChange)
                    }
                    listComposer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    TextInput(
                        search, rememberedSearchChange as (String) -> Unit, searchModifier,
                        false, null, null, null, hint, null, null, false, null, null, false, 0, 0,
                        null, null, null, null, listComposer, 432, 0, 2096888
                    )

                    // Featured countries first, then all others.
                    val featured = Countries.all()
                        .filter { Countries.featuredNames.contains(it.name) }
                        .map { Countries.localized(it) }
                        .sortedWith(FeaturedCountryComparator())
                    // Featured and other countries are split on the same name test, so each
                    // country lands in exactly one list. Both lists are rebuilt and re-sorted on
                    // every pass.
                    val others = Countries.all()
                        .filter { !Countries.featuredNames.contains(it.name) }
                        .map { Countries.localized(it) }
                        .sortedWith(CountryComparator(0))
                    listComposer.startReplaceGroup(-1923107119)
                    // Names match case-insensitively and codes case-sensitively, and an empty
                    // search matches every entry. For example, "GER" matches the name "Germany"
                    // but matches a code only with the same letter case.
                    val entries = (featured + others)
                        .filter {
                            it.name.contains(searchState.value, ignoreCase = true) ||
                                it.code.contains(searchState.value, ignoreCase = false)
                        }
                        .map { country ->
                            val title = country.name
                            // Each entry gets its own replace group in list order. Filtering
                            // shifts which country sits at each position, so the country is
                            // compared too, and the select lambda is rebuilt whenever a different
                            // country or callback lands there.
                            listComposer.startReplaceGroup(-1633490746)
                            val selectionChanged = listComposer.changed(onCountrySelected) or listComposer.changed(country)
                            var rememberedSelect = listComposer.rememberedValue()
                            if (selectionChanged || rememberedSelect == Composer.Empty) {
                                // The click reports the country code, not the displayed name.
                                rememberedSelect = { onCountrySelected(country.code) }
                                listComposer.updateRememberedValue(rememberedSelect)
                            }
                            listComposer.endReplaceGroup()
                            val leading = composableLambda(listComposer, -412855395, true, CountryItemLeading(country, theme))
                            @Suppress("UNCHECKED_CAST")
                            ListItems.Entry(
                                title, null, null, null, null, null, null, false,
                                rememberedSelect as () -> Unit, leading, null, 13278
                            )
                        }
                    listComposer.endReplaceGroup()
                    // The header receives the whole featured list, unaffected by the search, while
                    // the body receives only matching entries. The list fills the sheet with 24 dp
                    // padding on every side.
                    ItemList(
                        entries.toImmutableList(),
                        Modifier.fillMaxSize(1.0F).padding(spacing),
                        composableLambda(listComposer, 537208653, true, CountryListHeader(featured, theme)),
                        null,
                        listComposer, 432
                    )
                    // Closes the node opened by startReusableNode, so the search field and list
                    // emitted in between belong to this column.
                    listComposer.endNode()
                }
            },
            restartComposer, 6
        )
    }
    // Restarts rerun the function with bit 0 set, so the body always runs.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        CountryList(onCountrySelected, nextComposer, changed or 1)
    }
}
