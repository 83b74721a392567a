/*
 * Shows a fixed vertical list of three contact roles (PERMANENT, NEIGHBOUR, ICE) as selectable
 * rows. Rows are built by buildItems from the current selection and the roleEnabled predicate, and
 * setSelected replaces the adapter's list with a freshly built one. Row clicks go through
 * ItemClickListener to onItemClick, and only pass when clickListenerEnabled is true. setError only
 * swaps the background drawn by backgroundDecor.
 */
package com.selvozo.ui.people.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import people.binding.CountryFlagBinding
import com.selvozo.R
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.crow.view.decoration.GroupedBackgroundItemDecor
import contactform.ContactTypeItemModel
import divider.ResourceDividerDecoration
import app.ui.phone.ContactGroupBinder
import ui.binding.BindingRecyclerAdapter
import app.settings.spacing.EdgeSpacingDecoration
import app.settings.spacing.HorizontalSpacingDecoration

class ContactGroupPicker(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    private val adapter: BindingRecyclerAdapter<ContactTypeItemModel, CountryFlagBinding>

    private val backgroundDecor = GroupedBackgroundItemDecor(listOf(0))

    private val roles = listOf(
        ContactPersonDto.Type.PERMANENT,
        ContactPersonDto.Type.NEIGHBOUR,
        ContactPersonDto.Type.ICE
    )

    var onItemClick: ((ContactTypeItemModel) -> Unit)? = null

    /**
     * Read only while rows are built, so setting it takes effect on the next setSelected call;
     * while it is null every role is enabled.
     */
    var roleEnabled: ((ContactPersonDto.Type) -> Boolean)? = null

    init {
        // roleEnabled is still null at this point, so the first rows are all enabled and none is
        // selected.
        val items = buildItems(null)
        adapter =
            BindingRecyclerAdapter(R.layout.row_contact_person_selector, items, ContactGroupBinder() as (CountryFlagBinding, ContactTypeItemModel, Boolean, Boolean) -> Unit)
        adapter.listener = ItemClickListener(this)

        layoutManager = LinearLayoutManager(context)
        addItemDecoration(ResourceDividerDecoration(resources, R.dimen.lineSize))
        addItemDecoration(EdgeSpacingDecoration(resources))
        addItemDecoration(HorizontalSpacingDecoration(resources, R.dimen.XXXL))
        addItemDecoration(backgroundDecor)
        setAdapter(adapter)
    }

    private class ItemClickListener(private val picker: ContactGroupPicker) :
        BindingRecyclerAdapter.ItemClickListener<ContactTypeItemModel> {

        override fun onItemClick(item: ContactTypeItemModel) {
            if (picker.clickListenerEnabled) picker.onItemClick?.invoke(item)
        }
    }

    private var clickListenerEnabled = true

    private fun buildItems(selectedType: ContactPersonDto.Type?): List<ContactTypeItemModel> {
        return roles.map {
            // e.g. with selectedType NEIGHBOUR and a predicate rejecting ICE, the rows become
            // PERMANENT (unselected, enabled), NEIGHBOUR (selected, enabled) and ICE (unselected,
            // disabled).
            val enabled = roleEnabled?.let { check -> check(it) } ?: true
            ContactTypeItemModel(it, it == selectedType, enabled)
        }
    }

    fun setError(isError: Boolean?) {
        backgroundDecor.background = if (isError == true) {
            GroupedBackgroundItemDecor.Backgrounds.ERROR
        } else {
            GroupedBackgroundItemDecor.Backgrounds.DEFAULT
        }
        // Forces the decorations to be redrawn with the new background, since no item data
        // changed.
        invalidateItemDecorations()
    }

    fun setIsClickListenerEnabled(enabled: Boolean?) {
        // Only an explicit false disables clicks; null keeps them enabled.
        clickListenerEnabled = enabled != false
    }

    fun setSelected(selected: ContactPersonDto.Type?) {
        val items = buildItems(selected)

        adapter.items = items
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
    }
}
