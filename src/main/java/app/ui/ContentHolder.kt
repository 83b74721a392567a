/*
 * Collects menu-item lambdas in contentList and renders them in insertion order. add wraps a label
 * and a click callback in a ContentRenderer. renderContent calls each item with the view model and
 * then registers itself through V() to run again with the same model.
 */
package app.ui

import P.T_2
import kotlin.Unit

class ContentHolder {
    val contentList = k0.o_2<Function3<DraraRixViewModel, androidx.compose.runtime.Composer, Int, Unit>>()

    companion object {
        fun add(holder: ContentHolder, label: T_2, onClick: Function0<Unit>) {
            holder.contentList.add(androidx.compose.runtime.internal.composableLambdaInstance(262103052, true, ContentRenderer(label, onClick)))
        }
    }

    fun renderContent(v: DraraRixViewModel, composer: androidx.compose.runtime.Composer, i: Int) {
        val started = composer.q(1320309496)
        val changed = (if (started.I(v)) 4 else 2) or i or (if (started.I(this)) 32 else 16)
        val flag2 = (changed and 19) != 18
        if (started.B(changed and 1, flag2)) {
            val list = contentList
            val size = list.size
            for (index in 0 until size) {
                // Only bits 1 to 3 of changed reach each item.
                list.get(index).invoke(v, started, changed and 14)
            }
        } else {
            started.x()
        }

        started.V()?.d = { nextComposer, _ ->
            renderContent(v, nextComposer, ClampUtils.mixBits(1))
        }
    }
}
