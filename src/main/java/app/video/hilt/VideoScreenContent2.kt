/*
 * Kinds 0 and 1 take the AppTheme as the invoke receiver and keep a click callback in captured;
 * any other kind ignores the receiver and reads the AppTheme from captured. Kind 0 places a
 * clickable material3 Card filled by VideoCardContent. Kind 1 hands the callback and three content
 * blocks built from ActionButton, SubtitleText and BodyText to a material3 call. The remaining
 * kind draws one string in the button typography.
 */
package app.video.hilt

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.SemanticsAdapter
import cards.CardElevations
import contacts2.ClickableLabel
import prompts.ActionButton
import contacts2.BodyText
import contacts2.SubtitleText

/** Holds three composable bodies; [kind] selects which one [invoke] runs. */
class VideoScreenContent2 : Function3<Any, Composer, Int, Unit> {
    val kind: Int
    val captured: Any

    /**
     * Callers must pass 0 or 1 here, since any other kind makes invoke cast the callback to
     * AppTheme.
     */
    constructor(kind: Int, onClick: () -> Unit) {
        this.kind = kind
        this.captured = onClick
    }

    /**
     * Fixes kind at 2 so invoke takes the else branch, the only one that reads the theme from
     * captured.
     */
    constructor(theme: AppTheme) {
        this.kind = 2
        this.captured = theme
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val theme = receiver as AppTheme
                var dirty = changed
                // Bits 1 and 2 of changed hold the theme's state. When both are zero, the composer
                // is asked by equality, or by instance when bit 3 is set, and the answer is stored
                // as 4 for changed or 2 for same.
                if ((dirty and 6) == 0) {
                    val themeChanged =
                        if ((dirty and 8) == 0) composer.changed(theme) else composer.changedInstance(theme)
                    dirty = dirty or if (themeChanged) 4 else 2
                }
                // 0x13 keeps bits 0, 1 and 4. With changed = 16 and an unchanged theme, dirty
                // becomes 18, which matches and allows skipping; a changed theme gives 20, masked
                // to 16, so the card is rebuilt.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = theme.label(composer, dirty and 0xe)
                    val strings = theme.strings(composer)
                    val role = P0.i_2(0)
                    val clickModifier = androidx.compose.ui.platform.d_2.a(
                        androidx.compose.foundation.b_2.c(
                            Modifier,
                            false,
                            null,
                            role,
                            captured as Function0<Unit>,
                            3
                        ),
                        "Video.Screen.Card"
                    )
                    composer.startReplaceGroup(1849434622)
                    // The semantics block is created once for this group slot and reused on later
                    // recompositions, since it depends only on a constant.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = SemanticsAdapter(3)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val mergeBlock = semanticsBlock as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val mergedModifier = P0.p_2.b(clickModifier, true, mergeBlock)
                    composer.startReplaceGroup(-1633490746)
                    // The label block is rebuilt when either the strings instance or the label
                    // changes, so its text stays in step with the theme.
                    val invalid = composer.changedInstance(strings) or composer.changed(label)
                    var labelValue = composer.rememberedValue()
                    if (invalid || labelValue === Composer.Empty) {
                        labelValue = ClickableLabel(1, strings, label)
                        composer.updateRememberedValue(labelValue)
                    }
                    val labelBlock = labelValue as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    Card(
                        P0.p_2.a(mergedModifier, labelBlock),
                        null,
                        null,
                        CardElevations.create(62, 2),
                        null,
                        h0.c_2.c(-303043489, VideoCardContent(theme, label), composer),
                        composer,
                        196608,
                        22
                    )
                }
            }
            1 -> {
                val theme = receiver as AppTheme
                var dirty = changed
                if ((dirty and 6) == 0) {
                    val themeChanged =
                        if ((dirty and 8) == 0) composer.changed(theme) else composer.changedInstance(theme)
                    dirty = dirty or if (themeChanged) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same callback goes to ActionButton and, as the first argument, to the
                    // material3 call, so both receive the one function.
                    val onDismiss = captured as Function0<Unit>
                    val buttonContent = h0.c_2.c(604287706, ActionButton(theme, onDismiss), composer)
                    val titleContent = h0.c_2.c(-1104791210, SubtitleText(theme), composer)
                    val bodyContent = h0.c_2.c(-1532060939, BodyText(theme), composer)
                    androidx.compose.material3.s_2.a(
                        onDismiss,
                        buttonContent,
                        Modifier,
                        null,
                        titleContent,
                        bodyContent,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        null,
                        composer,
                        1769520,
                        0,
                        16280
                    )
                }
            }
            else -> {
                // The receiver is not read in this branch, so only bits 0 and 4 decide skipping,
                // as in VideoCardContent.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val theme = captured as AppTheme
                    // The text comes from the theme's strings object rather than
                    // theme.stringResource, so it takes no format arguments.
                    val text = theme.strings(composer).getString(2132018895)
                    val textStyle = theme.typography(composer).button
                    val weight = U0.C_2.C
                    Text(
                        text,
                        null,
                        theme.colors(composer).text.primary,
                        0L,
                        weight,
                        0L,
                        a1.h_2.c,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        100859904,
                        0,
                        65242
                    )
                }
            }
        }
    }
}
