/*
 * Composable back-navigation headers. Each public function first works out which arguments
 * changed, then either skips or calls BackScreenLayout. BackScreenLayout nests a box, a row and a
 * weighted content box, and puts a back control, the previous screen's name and the content in
 * them. BackScreen leaves the content empty. BackScreenWithState and BackScreenWithText cache a
 * coroutine scope and a secondary-click handler, pass them to TemperatureUtils.newActionJob, and
 * hand the result to their content. Every function ends by storing a recompose object that reruns
 * it with the original arguments and changed values.
 */
package app.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.panel.ui.AppTheme
import app.temperatures.TemperatureUtils
import app.wifi.settings.WifiUiCallback

fun BackScreen(previousScreenName: String, onBackClick: () -> Unit, composer: Z.i_2, changed: Int) {
    val composer3: Z.j_2 = composer.q(384364843)
    // Bit 4 or 2 holds the composer3.I result for previousScreenName, and bit 32 or 16 holds the
    // composer3.m result for onBackClick. The skip test masks 19 (1+2+16) and needs 18 (2+16):
    // both results false and bit 1 clear.
    val dirtyFlags: Int = (if (composer3.I(previousScreenName)) 4 else 2) or changed or (if (composer3.m(onBackClick)) 32 else 16)
    if ((dirtyFlags and 19) == 18 && composer3.t()) {
        composer3.x()
    } else {
        // Masking with 126 keeps bits 2 through 64. Passing 4 as changed2 makes BackScreenLayout
        // use its default empty content in place of the null given here.
        BackScreenLayout(previousScreenName, onBackClick, null, composer3, dirtyFlags and 126, 4)
    }
    // The stored object reruns with the original changed, not dirtyFlags, so the flags are worked
    // out again on every run.
    val scopeUpdate: Z.H0_2? = composer3.V()
    if (scopeUpdate != null) {
        scopeUpdate.d = BackScreenRecompose(changed, onBackClick, previousScreenName)
    }
}

/**
 * Header whose slot holds TitledButtonContent, built from inputType, onBackClickInput and the job
 * wrapping the secondary click. Bit 32 of changed2 means onSecondaryClick falls back to a cached
 * StateSecondaryClickDefault.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
fun BackScreenWithState(
    previousScreenName: String,
    onBackClick: () -> Unit,
    inputType: Int?,
    onBackClickInput: Boolean,
    onSecondaryClick: (() -> Unit)?,
    composer: Z.i_2,
    changed: Int,
    changed2: Int,
) {
    val composer3: Z.j_2 = composer.q(-1538793173)
    // The first two arguments are compared only when changed carries neither of their two bits.
    // Otherwise the caller's bits are kept as they are.
    var dirtyFlags: Int = if ((changed and 6) == 0) changed or (if (composer3.I(previousScreenName)) 4 else 2) else changed
    if ((changed and 48) == 0) {
        dirtyFlags = dirtyFlags or (if (composer3.m(onBackClick)) 32 else 16)
    }
    // Unlike the others, inputType is compared on every run, whatever changed holds in bits 128
    // and 256.
    dirtyFlags = dirtyFlags or (if (composer3.I(inputType)) 256 else 128)
    val defaultSecondaryClick = (changed2 and 32) != 0
    var secondaryClick = onSecondaryClick
    val dirtyFlags2: Int
    if (defaultSecondaryClick) {
        // 221184 is 196608 (65536+131072) plus 24576 (8192+16384). The skip mask reads only 65536
        // and 8192 of these, so a defaulted click does not block skipping.
        dirtyFlags2 = dirtyFlags or 221184
    } else {
        dirtyFlags2 = dirtyFlags or 24576 or (if (composer3.m(onSecondaryClick)) 131072 else 65536)
    }
    // 74899 is 65536+8192+1024+128+16+2+1, and the test needs all of these except bit 1. Nothing
    // in this function sets 1024, so only a caller passing it in changed can reach the skip path.
    if ((dirtyFlags2 and 74899) == 74898 && composer3.t()) {
        composer3.x()
    } else {
        val empty = Z.i_2.a_2.a
        if (defaultSecondaryClick) {
            composer3.J(1849434622)
            // This slot is filled only when empty, so later runs on the default path reuse the
            // same StateSecondaryClickDefault.
            var defaultClick = composer3.h()
            if (defaultClick == empty) {
                defaultClick = StateSecondaryClickDefault(0)
                composer3.D(defaultClick)
            }
            secondaryClick = defaultClick as () -> Unit
            composer3.T(false)
        }
        // The scope from I0.i0_2.b is stored once and read back on later runs, so newActionJob
        // always gets the same scope while the slot holds it.
        var scopeValue = composer3.h()
        if (scopeValue == empty) {
            val scopeContext = Z.O_2.a
            scopeValue = I0.i0_2.b(composer3.y(), composer3)
            composer3.D(scopeValue)
        }
        val coroutineScope = scopeValue as ni.D_2
        composer3.J(5004770)
        // 458752 covers 65536, 131072 and 262144. Only exactly 131072, meaning composer3.m
        // returned true for a supplied click, forces a new WifiUiCallback. On the default path
        // these bits read 196608, so the callback is built only while its slot is empty.
        val clickChanged = (dirtyFlags2 and 458752) == 131072
        var clickValue = composer3.h()
        if (clickChanged || clickValue == empty) {
            clickValue = WifiUiCallback(1, secondaryClick)
            composer3.D(clickValue)
        }
        val clickHandler = clickValue as (Any?) -> Any?
        composer3.T(false)
        val actionJob = TemperatureUtils.newActionJob(coroutineScope, clickHandler)
        // The flags keep previousScreenName's bits (mask 14) and onBackClick's bits (mask 112),
        // and add 384. That makes BackScreenLayout skip comparing the content and still see bit
        // 128 in its skip test. changed2 0 keeps this content instead of the default.
        BackScreenLayout(
            previousScreenName,
            onBackClick,
            h0.c_2.c(
                -647909120,
                TitledButtonContent(inputType, actionJob, onBackClickInput),
                composer3
            ),
            composer3,
            (dirtyFlags2 and 112) or ((dirtyFlags2 and 14) or 384),
            0,
        )
    }
    val scopeUpdate: Z.H0_2? = composer3.V()
    if (scopeUpdate != null) {
        // secondaryClick may be the cached default, while changed2 still carries bit 32, so the
        // rerun takes the default path again.
        scopeUpdate.d = BackScreenWithStateRecompose(
            previousScreenName,
            onBackClick,
            inputType,
            onBackClickInput,
            secondaryClick,
            changed,
            changed2,
        )
    }
}

/**
 * Header whose slot shows optional text in a row enabled by honourTotalListPositionXF12. Bit 16 of
 * changed2 defaults the tag to null, and bit 32 defaults the secondary click to a cached
 * TextSecondaryClickDefault.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
fun BackScreenWithText(
    previousScreenName: String,
    onBackClick: () -> Unit,
    text: String?,
    honourTotalListPositionXF12: Boolean,
    onActionClick: String?,
    onSecondaryClick: (() -> Unit)?,
    composer: Z.i_2,
    changed: Int,
    changed2: Int,
) {
    val composer3: Z.j_2 = composer.q(-1015767269)
    var dirtyFlags: Int = changed
    // From here on, each argument is compared only when changed carries neither of its two bits. A
    // pair already set by the caller is kept.
    if ((changed and 6) == 0) {
        dirtyFlags = (if (composer3.I(previousScreenName)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirtyFlags = dirtyFlags or (if (composer3.m(onBackClick)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirtyFlags = dirtyFlags or (if (composer3.I(text)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirtyFlags = dirtyFlags or (if (composer3.c(honourTotalListPositionXF12)) 2048 else 1024)
    }
    val defaultActionTag = (changed2 and 16) != 0
    var actionTag = onActionClick
    if (defaultActionTag) {
        // A defaulted tag sets both 8192 and 16384, so it is never compared.
        dirtyFlags = dirtyFlags or 24576
    } else if ((changed and 24576) == 0) {
        dirtyFlags = dirtyFlags or (if (composer3.I(onActionClick)) 16384 else 8192)
    }
    val defaultSecondaryClick = (changed2 and 32) != 0
    var secondaryClick = onSecondaryClick
    if (defaultSecondaryClick) {
        dirtyFlags = dirtyFlags or 196608
    } else if ((196608 and changed) == 0) {
        dirtyFlags = dirtyFlags or (if (composer3.m(onSecondaryClick)) 131072 else 65536)
    }
    // Same mask as in BackScreenWithState, but here bits 2, 16, 128 and 1024 can each come from a
    // comparison above.
    if ((dirtyFlags and 74899) == 74898 && composer3.t()) {
        composer3.x()
    } else {
        // The tag is nulled only off the skip path. On the skip path the raw onActionClick reaches
        // the recompose object.
        if (defaultActionTag) {
            actionTag = null
        }
        val empty = Z.i_2.a_2.a
        if (defaultSecondaryClick) {
            composer3.J(1849434622)
            var defaultClick = composer3.h()
            if (defaultClick == empty) {
                defaultClick = TextSecondaryClickDefault(0)
                composer3.D(defaultClick)
            }
            secondaryClick = defaultClick as () -> Unit
            composer3.T(false)
        }
        var scopeValue = composer3.h()
        if (scopeValue == empty) {
            val scopeContext = Z.O_2.a
            scopeValue = I0.i0_2.b(composer3.y(), composer3)
            composer3.D(scopeValue)
        }
        val coroutineScope = scopeValue as ni.D_2
        composer3.J(5004770)
        // As in BackScreenWithState: exactly 131072 means a supplied click that compared as
        // changed, which rebuilds TextSecondaryClickLauncher. A defaulted click reads 196608 and
        // reuses the stored launcher.
        val clickChanged = (dirtyFlags and 458752) == 131072
        var clickValue = composer3.h()
        if (clickChanged || clickValue == empty) {
            clickValue = TextSecondaryClickLauncher(0, secondaryClick)
            composer3.D(clickValue)
        }
        val clickHandler = clickValue as (Any?) -> Any?
        composer3.T(false)
        val lambda = TemperatureUtils.newActionJob(coroutineScope, clickHandler)
        // Copying the var into a val gives the content lambda a fixed tag to capture.
        val tag = actionTag
        // Flags use the same layout as in BackScreenWithState: name bits (mask 14), onBackClick
        // bits (mask 112), and 384 for the content.
        BackScreenLayout(
            previousScreenName,
            onBackClick,
            h0.c_2.c(
                708133670, { innerComposer: Z.i_2, innerChanged: Int ->
                    if ((innerChanged and 3) == 2 && innerComposer.t()) {
                        innerComposer.x()
                    } else if (text != null) {
                        // Reached only for non-null text. With null text the content emits nothing
                        // and the weighted box stays empty.
                        val modifier = Modifier
                        val h16 = androidx.compose.foundation.layout.f_2.h(
                            androidx.compose.foundation.layout.g_2.b,
                            8f,
                            0.0f,
                            2
                        )
                        innerComposer.J(5004770)
                        val job = lambda
                        val jobChanged = innerComposer.I(job)
                        var after = innerComposer.h()
                        val innerEmpty = Z.i_2.a_2.a
                        // SmartPlugHandler is rebuilt only when innerComposer.I reports the job as
                        // different or the slot is empty.
                        if (jobChanged || after == innerEmpty) {
                            after = SmartPlugHandler(0, job)
                            innerComposer.D(after)
                        }
                        val onClick = after as () -> Unit
                        innerComposer.C()
                        val clickable = androidx.compose.foundation.b_2.c(
                            h16,
                            honourTotalListPositionXF12,
                            null,
                            null,
                            onClick,
                            6
                        )
                        // The optional tag is attached as a test tag on the clickable row
                        val modifier_disableWifiScan = clickable.then(
                            if (tag != null) androidx.compose.ui.platform.d_2.a(modifier, tag) else modifier
                        )
                        val measurePolicy = G.n_2.a(G.c_2.d, m0.c_2.a_2.m, innerComposer, 6)
                        val hash = innerComposer.E()
                        val localMap = innerComposer.z()
                        val materialized = androidx.compose.ui.c_2.c(innerComposer, modifier_disableWifiScan)
                        val factory = ComposeUiNode.Constructor
                        // When innerComposer.u() is null, H1.y_2.k() runs and a
                        // NullPointerException ends the content before any node is started.
                        if (innerComposer.u() == null) {
                            H1.y_2.k()
                            throw NullPointerException()
                        }
                        innerComposer.s()
                        if (innerComposer.n()) {
                            innerComposer.g(factory)
                        } else {
                            innerComposer.A()
                        }
                        Z.s1_2.a(innerComposer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                        Z.s1_2.a(innerComposer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                        val setHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written when a node is being inserted, or when the
                        // stored slot value differs from hash.
                        if (innerComposer.n() || innerComposer.h() != hash) {
                            F1.b_2.c(hash, innerComposer, hash, setHash)
                        }
                        Z.s1_2.a(innerComposer, ComposeUiNode.SetModifier, materialized)
                        // The semantics block has no inputs, so one SemanticsAdapter serves every
                        // later run.
                        innerComposer.J(1849434622)
                        var semanticsValue = innerComposer.h()
                        if (semanticsValue == innerEmpty) {
                            semanticsValue = SemanticsAdapter(1)
                            innerComposer.D(semanticsValue)
                        }
                        val semanticsBlock = semanticsValue as (Any?) -> Unit
                        innerComposer.C()
                        val basic = P0.p_2.b(modifier, false, semanticsBlock)
                        val textStyle = AppTheme.typography(innerComposer).header
                        val value1: Long
                        // The text colour follows the same flag that is passed to the row: the
                        // enabled content colour when true, the disabled one when false.
                        if (honourTotalListPositionXF12) {
                            innerComposer.J(1772953083)
                            value1 = AppTheme.colors(innerComposer).content.enabled
                            innerComposer.C()
                        } else {
                            innerComposer.J(1773038457)
                            value1 = AppTheme.colors(innerComposer).content.disabled
                            innerComposer.C()
                        }
                        androidx.compose.material3.c4_2.b(
                            text,
                            basic,
                            value1,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            textStyle,
                            innerComposer,
                            0,
                            3120,
                            55288
                        )
                        innerComposer.H()
                    }
                },
                composer3
            ),
            composer3,
            (dirtyFlags and 14) or 384 or (dirtyFlags and 112),
            0,
        )
    }
    val scopeUpdate: Z.H0_2? = composer3.V()
    if (scopeUpdate != null) {
        // actionTag here is null on a defaulted run, and changed2 still has bit 16, so the rerun
        // keeps defaulting it.
        scopeUpdate.d = BackScreenWithTextRecompose(
            previousScreenName,
            onBackClick,
            text,
            honourTotalListPositionXF12,
            actionTag,
            secondaryClick,
            changed,
            changed2,
        )
    }
}

/**
 * Lays out three nested nodes: an outer box, a row and a content box. Each starts with s() and is
 * created through g(factory) when composer3.O is true, or goes through A() otherwise. Bit 4 of
 * changed2 selects BackScreenSingletons.emptyContent. Without that bit, a null content fails at
 * layoutContent!!.
 */
fun BackScreenLayout(
    previousScreenName: String,
    onBackClick: () -> Unit,
    content: ((Z.i_2, Int) -> Unit)?,
    composer: Z.i_2,
    changed: Int,
    changed2: Int,
) {
    var layoutContent = content
    val composer3: Z.j_2 = composer.q(588522086)
    var dirtyFlags: Int = if ((changed and 6) == 0) (if (composer3.I(previousScreenName)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirtyFlags = dirtyFlags or (if (composer3.m(onBackClick)) 32 else 16)
    }
    val defaultContent = (changed2 and 4) != 0
    if (defaultContent) {
        dirtyFlags = dirtyFlags or 384
    } else if ((changed and 384) == 0) {
        dirtyFlags = dirtyFlags or (if (composer3.m(content)) 256 else 128)
    }
    // 147 is 128+16+2+1. Skipping needs all three parameter results unchanged (2, 16, 128) with
    // bit 1 clear.
    if ((dirtyFlags and 147) == 146 && composer3.t()) {
        composer3.x()
    } else {
        if (defaultContent) {
            layoutContent = BackScreenSingletons.emptyContent
        }
        val modifier = Modifier
        val position = androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 10f, 0.0f, 0.0f, 13)
        val boxAlignment = m0.c_2.a_2.a
        val boxMeasurePolicy = G.g_2.d(boxAlignment, false)
        // Every node block repeats the same order: measure policy, resolved composition locals,
        // key hash (only when inserting or changed), then the materialized modifier.
        val hash = composer3.P
        val localMap = composer3.P()
        val materialized = androidx.compose.ui.c_2.c(composer3, position)
        val factory = ComposeUiNode.Constructor
        composer3.s()
        if (composer3.O) {
            composer3.g(factory)
        } else {
            composer3.A()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Z.s1_2.a(composer3, setMeasurePolicy, boxMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Z.s1_2.a(composer3, setLocals, localMap)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer3.O || composer3.h() != hash) {
            Q6.d_2.c(hash, composer3, hash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Z.s1_2.a(composer3, setModifier, materialized)
        val rowPosition = androidx.compose.foundation.layout.f_2.j(modifier, 12f, 0.0f, 20f, 0.0f, 10)
        // barHeight 48f is shared by the row size, the back control and the title, so all three
        // use one height.
        val barHeight = 48f
        val size = androidx.compose.foundation.layout.g_2.e(rowPosition, barHeight)
        val rowAlignment = m0.c_2.a_2.l
        val rowMeasurePolicy = G.W_2.a(G.c_2.a, rowAlignment, composer3, 48)
        val rowHash = composer3.P
        val rowLocalMap = composer3.P()
        val rowMaterialized = androidx.compose.ui.c_2.c(composer3, size)
        composer3.s()
        if (composer3.O) {
            composer3.g(factory)
        } else {
            composer3.A()
        }
        Z.s1_2.a(composer3, setMeasurePolicy, rowMeasurePolicy)
        Z.s1_2.a(composer3, setLocals, rowLocalMap)
        if (composer3.O || composer3.h() != rowHash) {
            Q6.d_2.c(rowHash, composer3, rowHash, setHash)
        }
        Z.s1_2.a(composer3, setModifier, rowMaterialized)
        val verticalAlignment = m0.c_2.a_2.k
        // dirtyFlags shr 3 and 14 moves onBackClick's 16/32 bits down to 2/4 for the callee, so 32
        // becomes 4. 196608 is added to that.
        androidx.compose.material3.A0_2.a(
            onBackClick,
            androidx.compose.foundation.layout.g_2.j(VerticalAlignElement(verticalAlignment), barHeight),
            false,
            null,
            BackScreenSingletons.backIcon,
            composer3,
            dirtyFlags shr 3 and 14 or 196608,
            28,
        )
        val titleStyle = AppTheme.typography(composer3).header
        // previousScreenName is this call's first argument too, so its bits pass through with mask
        // 14 unshifted.
        androidx.compose.material3.c4_2.b(
            previousScreenName,
            androidx.compose.foundation.layout.g_2.b(modifier, barHeight, 0.0f, 2).then(VerticalAlignElement(verticalAlignment)),
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer3,
            dirtyFlags and 14,
            0,
            65532,
        )
        // The weight is the constant 1.0f, so the check passes and the clamp leaves it at 1.0.
        // With fill true, the content box takes the row width left over after the back control and
        // the title.
        val weight = 1.0f
        if (!(1.0f > 0.0)) {
            H.a_2.a("invalid weight; must be greater than zero")
        }
        A.J_2.c(composer3, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        val element = VerticalAlignElement(verticalAlignment)
        val contentMeasurePolicy = G.g_2.d(boxAlignment, false)
        val contentHash = composer3.P
        val contentLocalMap = composer3.P()
        val contentMaterialized = androidx.compose.ui.c_2.c(composer3, element)
        composer3.s()
        if (composer3.O) {
            composer3.g(factory)
        } else {
            composer3.A()
        }
        Z.s1_2.a(composer3, setMeasurePolicy, contentMeasurePolicy)
        Z.s1_2.a(composer3, setLocals, contentLocalMap)
        if (composer3.O || composer3.h() != contentHash) {
            Q6.d_2.c(contentHash, composer3, contentHash, setHash)
        }
        Z.s1_2.a(composer3, setModifier, contentMaterialized)
        // dirtyFlags shr 6 and 14 moves the content's 128/256 bits down to 2/4. For example, 384
        // becomes 6.
        layoutContent!!.invoke(composer3, dirtyFlags shr 6 and 14)
        // One T(true) for each of the three node blocks started above, innermost first.
        composer3.T(true)
        composer3.T(true)
        composer3.T(true)
    }
    val scopeUpdate: Z.H0_2? = composer3.V()
    if (scopeUpdate != null) {
        // layoutContent is emptyContent on a defaulted run, and changed2 keeps bit 4, so the rerun
        // behaves the same.
        scopeUpdate.d = BackScreenLayoutRecompose(
            previousScreenName,
            onBackClick,
            layoutContent,
            changed,
            changed2,
        )
    }
}
