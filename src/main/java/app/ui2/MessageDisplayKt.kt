/*
 * Composable message display. SingleMessage fills in defaults for its optional arguments, wraps
 * the message in a one-element list and calls MessageList. MessageList compares its arguments and
 * returns early on an empty list. Otherwise it builds one text from the messages and passes it,
 * with a remembered Boolean state, to CharDirectionMapAdapter inside a container that fills the
 * width.
 */
package app.ui2

import androidx.compose.ui.Modifier
import app.panel.ui.PanelColors
import com.selvozo.jupiter.component.InformationType

/**
 * An empty list emits nothing. Otherwise the joined text and a cached Boolean state go to
 * CharDirectionMapAdapter inside the slot of androidx.compose.material3.T_2.a.
 */
@Suppress("UNCHECKED_CAST")
fun MessageList(
    messages: ii.d_2<String>,
    modifier: Modifier,
    infoType: InformationType?,
    textAlignment: String,
    onTitleClick: (() -> Unit)?,
    statusIcon: Int?,
    composer: Z.i_2,
    changed: Int
) {
    val currentComposer = composer.q(-1315341287)

    var dirtyFlags = changed
    if ((changed and 6) == 0) {
        dirtyFlags = (if (currentComposer.I(messages)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirtyFlags = dirtyFlags or (if (currentComposer.I(modifier)) 32 else 16)
    }
    // A null infoType is encoded as -1 so it can be compared as an Int and still differs from the
    // first entry's ordinal 0.
    val infoTypeOrdinal = infoType?.ordinal ?: -1
    if ((changed and 384) == 0) {
        dirtyFlags = dirtyFlags or (if (currentComposer.j(infoTypeOrdinal)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirtyFlags = dirtyFlags or (if (currentComposer.I(textAlignment)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirtyFlags = dirtyFlags or (if (currentComposer.m(onTitleClick)) 16384 else 8192)
    }
    if ((changed and 196608) == 0) {
        dirtyFlags = dirtyFlags or (if (currentComposer.I(statusIcon)) 131072 else 65536)
    }
    // The seventh flag pair, 524288/1048576, comes from composer3.I(null) rather than from any
    // argument.
    val skipFlags = if ((changed and 1572864) == 0) {
        dirtyFlags or (if (currentComposer.I(null)) 1048576 else 524288)
    } else {
        dirtyFlags
    }
    // 599187 is 524288 plus the six-argument mask 74899.
    if ((skipFlags and 599187) == 599186 && currentComposer.t()) {
        currentComposer.x()
    } else {
        val emptyKey = Z.i_2.a_2.a
        // The early return skips the function's last lines, so it stores its own
        // MessageListRecompose with the same arguments.
        if (messages.isEmpty()) {
            val recomposer = currentComposer.V()
            if (recomposer != null) {
                recomposer.d = MessageListRecompose(messages, modifier, infoType, textAlignment, onTitleClick, statusIcon, changed)
            }
            return
        }

        currentComposer.J(1849434622)
        var predicate = currentComposer.h()
        if (predicate == emptyKey) {
            predicate = MessageSelector(0)
            currentComposer.D(predicate)
        }
        val selector = predicate as (Any?) -> Any?
        currentComposer.T(false)

        val joinedText = Ng.s_2.e0(
            messages,
            "\n",
            null,
            null,
            selector,
            30
        )

        // Long text without a title starts out collapsed
        val isAlignedCenter = textAlignment.isEmpty() && joinedText.length > 200

        currentComposer.J(1849434622)
        // The initial value is taken only when this slot is first filled, so later changes in text
        // length do not reset the state. A 250-character untitled text starts at false.
        var markCurrent = currentComposer.h()
        if (markCurrent == emptyKey) {
            markCurrent = Eg.a_2.q(!isAlignedCenter)
            currentComposer.D(markCurrent)
        }
        val markCurrentState = markCurrent as Z.l0_2<Boolean>
        currentComposer.T(false)

        val defaultElevation = O.g_2.a(PanelColors.cornerRadius)

        androidx.compose.material3.T_2.a(
            androidx.compose.foundation.layout.g_2.d(modifier, 1f),
            defaultElevation,
            null,
            null,
            null,
            h0.c_2.c(
                -2067408537,
                CharDirectionMapAdapter(infoType, statusIcon, joinedText, markCurrentState, textAlignment, onTitleClick, isAlignedCenter),
                currentComposer
            ),
            currentComposer,
            196608,
            28
        )
    }

    val finalUpdateScope = currentComposer.V()
    if (finalUpdateScope != null) {
        finalUpdateScope.d = MessageListRecompose2(messages, modifier, infoType, textAlignment, onTitleClick, statusIcon, changed)
    }
}

/**
 * Bits 2, 4, 8, 16 and 32 of changed2 default modifier, infoType, alignment, title click and
 * status icon in turn. A null modifier or alignment must come with its default bit, or the !!
 * below throws.
 */
@Suppress("UNCHECKED_CAST")
fun SingleMessage(
    message: String,
    modifier: Modifier?,
    infoType: InformationType?,
    textAlignment: String?,
    onTitleClick: (() -> Unit)?,
    statusIcon: Int?,
    composer: Z.i_2,
    changed: Int,
    changed2: Int
) {
    val effective = composer.q(2069498548)

    // The message is compared on every run, whatever changed holds in bits 2 and 4.
    var dirty = (if (effective.I(message)) 4 else 2) or changed

    val defaultModifier = (changed2 and 2) != 0
    var finalModifier = modifier
    if (defaultModifier) {
        dirty = dirty or 48
    } else if ((changed and 48) == 0) {
        dirty = dirty or (if (effective.I(modifier)) 32 else 16)
    }

    val defaultInfoType = (changed2 and 4) != 0
    if (defaultInfoType) {
        dirty = dirty or 384
    } else if ((changed and 384) == 0) {
        dirty = dirty or (if (effective.j(infoType?.ordinal ?: -1)) 256 else 128)
    }

    val defaultAlignment = (changed2 and 8) != 0
    var finalAlignment = textAlignment
    dirty = if (defaultAlignment) dirty or 3072 else dirty or (if (effective.I(textAlignment)) 2048 else 1024)

    val defaultTitleClick = (changed2 and 16) != 0
    var finalTitleClick = onTitleClick
    dirty = if (defaultTitleClick) dirty or 24576 else dirty or (if (effective.m(onTitleClick)) 16384 else 8192)

    val defaultStatusIcon = (changed2 and 32) != 0
    var finalStatusIcon = statusIcon
    dirty = if (defaultStatusIcon) dirty or 196608 else dirty or (if (effective.I(statusIcon)) 131072 else 65536)

    // Setting both bits of MessageList's seventh pair stops it from calling I(null).
    val borderAlpha = dirty or 1572864

    val finalInfoType: InformationType?
    if ((borderAlpha and 599187) == 599186 && effective.t()) {
        effective.x()
        finalInfoType = infoType
    } else {
        finalModifier = if (defaultModifier) Modifier else finalModifier
        finalInfoType = if (defaultInfoType) InformationType.NEUTRAL else infoType
        finalAlignment = if (defaultAlignment) "" else finalAlignment
        if (defaultTitleClick) {
            effective.J(1849434622)
            var emptyClick = effective.h()
            if (emptyClick == Z.i_2.a_2.a) {
                emptyClick = TitleClickDefault(0)
                effective.D(emptyClick)
            }
            finalTitleClick = emptyClick as () -> Unit
            effective.T(false)
        }
        if (defaultStatusIcon) {
            finalStatusIcon = null
        }

        val infoList = B.m_2.e(arrayOf(message))

        // The mask 4194288 clears bits 1, 2, 4 and 8, so MessageList compares the list itself
        // instead of inheriting the message's bits.
        MessageList(
            ji.h_2.u.i(infoList),
            finalModifier!!,
            finalInfoType,
            finalAlignment!!,
            finalTitleClick,
            finalStatusIcon,
            effective,
            borderAlpha and 4194288
        )
    }

    val endUpdateScope = effective.V()
    if (endUpdateScope != null) {
        endUpdateScope.d = SingleMessageRecompose(message, finalModifier, finalInfoType, finalAlignment, finalTitleClick, finalStatusIcon, changed, changed2)
    }
}
