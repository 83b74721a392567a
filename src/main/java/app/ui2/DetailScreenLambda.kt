/*
 * A single Function1 whose behaviour depends on an integer kind set by its constructors, with two
 * untyped slots whose meaning changes with that kind. Kind 0 writes a semantics content
 * description. Kind 1 fills a lazy list with one header item and then one row per list element.
 * Any other kind filters pin-code text input before passing it on to a callback.
 */
package app.ui2

import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlinx.collections.immutable.toImmutableList
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel

internal class DetailScreenLambda : Function1<Any?, Unit> {
    private var kind: Int = 0
    private var first: Any? = null
    private var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Shortcut for kind 1, where first holds the item list and second the composable row content.
     */
    constructor(items: List<Any?>, itemContent: ComposableLambda) {
        this.kind = 1
        this.first = items
        this.second = itemContent
    }

    override fun invoke(value: Any?) {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val scope = value as SemanticsPropertyReceiver
                // Joins the two strings with a comma and a space, so "Alice" and "Admin" give
                // "Alice, Admin".
                scope.contentDescription = "${first as String}, ${second as String}"
            }

            1 -> {
                val lazy = value as LazyListScope
                val content = ItemOrThemeContent(0)
                lazy.item(content = content)
                val items = first as List<*>
                val i = items.size
                val row = ReorderableItemContent(items as List<ListItem>, items.toImmutableList(), second as ComposableLambda)
                lazy.items(i) { index -> row(this, index) }
            }

            else -> {
                val s = value as String
                val onValueChange = second as Function1<SystemAccessTcUiModel, Unit>
                if (TextUtils.isDigitsOnly(s)) {
                    val length = s.length
                    // Input is passed on only if it is all digits and no longer than codeLength.
                    // With codeLength 4, "123" goes through, while "12345" and "12a" are dropped.
                    if (length <= (first as PermanentUserDetailTcUiModel).systemAccess.codeLength) {
                        val event = first.systemAccess.copy(pinCode = s)
                        onValueChange.invoke(event)
                    }
                }
            }
        }
    }
}
