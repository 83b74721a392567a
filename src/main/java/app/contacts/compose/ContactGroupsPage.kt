/*
 * Emits one layout node holding a title label followed by ContactGroupsScreen for the given
 * groups. invoke builds the measure policy, starts a reusable node, and creates or reuses it. It
 * then writes the measure policy, composition locals, key hash and modifier into the node, and
 * emits the two children before closing it with endNode. The theme gives the title string and
 * style, and group selections go straight to onGroupSelected.
 */
package app.contacts.compose

import androidx.compose.runtime.Composer
import Z.s1_2
import androidx.compose.material3.c4_2
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import app.panel.ui.AppTheme

class ContactGroupsPage(

    val theme: AppTheme,
    val groups: ContactGroupsUiModel,
    val onGroupSelected: Function1<ContactGroupsUiModel, Unit>,

    ) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {

        val composer = p2 as Composer
        // p1 is never read. With changed = 16, 16 and 0x11 gives 16, so the body is skipped when
        // the composer allows it; with bit 0 set, as in 17, it always runs.
        val changed = (p3 as Number).toInt()
        // Skips when nothing changed since the last composition
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node holding the title and the groups
            val modifier = androidx.compose.ui.Modifier.Companion
            val measurePolicy = G.n_2.a(G.c_2.c, m0.c_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.c_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.g_2.a_2.b_4
            if (composer.applier == null) {
                H1.y_2.k()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.e, measurePolicy)
            s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.d_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.f
            // The key hash is written only on insert or when the remembered value differs from the
            // current one, so an unchanged hash costs no update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                F1.b_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            s1_2.a(composer, androidx.compose.ui.node.g_2.a_2.c_5, materialized)

            c4_2.b(
                theme.stringResource(2132018661, composer, 0),
                androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13),
                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(composer).body,
                composer, 48, 0, 65532
            )

            ContactGroupsScreen(groups, onGroupSelected, null, false, composer, 0, 12)
            // endNode must come after both children so they attach to this node and the start is
            // balanced.
            composer.endNode()
        }
        return Unit
    }
}
