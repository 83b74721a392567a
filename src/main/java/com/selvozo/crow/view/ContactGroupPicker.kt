/*
 * Shows three contact roles as a vertical RecyclerView list from which one can be picked. Items
 * are rebuilt from roleTypes on each setSelected call, which marks the matching role selected and
 * asks roleEnabled whether each role is enabled. Clicks pass from the adapter's listener to
 * onItemClick only while clickListenerEnabled is set, and setError swaps the grouped background
 * decoration.
 */
package com.selvozo.crow.view

import adapters.ItemAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binders.ItemBinder
import com.selvozo.crow.R
import com.selvozo.crow.view.decoration.GroupedBackgroundItemDecor
import com.selvozo.models.people.ContactPerson
import contacts.ContactGroupItem
import decorations.InsetDecoration
import decorations.SpacingDecoration
import dividers.DividerDecoration

class ContactGroupPicker(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    private val roleTypes = listOf(
        ContactPerson.Type.PERMANENT,
        ContactPerson.Type.NEIGHBOUR,
        ContactPerson.Type.ICE
    )

    /**
     * Built with buildItems(null) during construction, when roleEnabled is still null, so every
     * role starts enabled and none selected.
     */
    private val itemAdapter = ItemAdapter(
        R.layout.contact_list_group_item,
        buildItems(null),
        ItemBinder()
    ).apply {
        listener = ItemClickListener(this@ContactGroupPicker)
    }

    private val decoration = GroupedBackgroundItemDecor(0)

    /**
     * Read only when items are rebuilt, so a new value takes effect at the next setSelected call.
     */
    var roleEnabled: ((ContactPerson.Type) -> Boolean)? = null

    var onItemClick: ((ContactGroupItem) -> Unit)? = null

    private var clickListenerEnabled = true

    init {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerDecoration(resources, 2131165363))
        addItemDecoration(SpacingDecoration(resources))
        addItemDecoration(InsetDecoration(resources, R.dimen.spacing_normal))
        addItemDecoration(decoration)
        setAdapter(itemAdapter)
    }

    // One item per role; a role is enabled unless roleEnabled says otherwise.
    private fun buildItems(selection: ContactPerson.Type?) = roleTypes.mapTo(
        ArrayList(roleTypes.size)) { role ->
        ContactGroupItem(
            role,
            role == selection,
            roleEnabled?.invoke(role) ?: true
        )
    }

    fun setError(isError: Boolean?) {
        // Null and false both give the default background; invalidateItemDecorations makes the new
        // background get redrawn.
        decoration.background = if (isError == true) {
            GroupedBackgroundItemDecor.Backgrounds.ERROR
        } else {
            GroupedBackgroundItemDecor.Backgrounds.DEFAULT
        }
        invalidateItemDecorations()
    }

    fun setIsClickListenerEnabled(enabled: Boolean?) {
        // Null counts as enabled; only an explicit false suppresses clicks.
        clickListenerEnabled = enabled != false
    }

    fun setSelected(type: ContactPerson.Type?) {
        itemAdapter.items = buildItems(type)
        // The whole list is replaced, so a full data-set change is signalled.
        itemAdapter.notifyDataSetChanged()
    }

    private class ItemClickListener(
        val picker: ContactGroupPicker
    ) : ItemAdapter.Listener<ContactGroupItem> {
        override fun onClick(item: ContactGroupItem) {
            if (picker.clickListenerEnabled) {
                picker.onItemClick?.invoke(item)
            }
        }
    }
}
