/*
 * Shows the contact persons in three drag-reorderable lists (residents, neighbors, ICE), each
 * filled from the shared settings view model's contacts. Tapping a row or an add button launches
 * the contact wizard activity with all current contacts serialized to JSON, and whatever result
 * comes back, the screen reloads itself by navigating to its own destination. Dropping a dragged
 * row marks the screen dirty and shows a save action in the title bar, which saves through the
 * view model and clears the flag. While the flag is set, back asks before discarding. Contacts are
 * reloaded on every resume.
 */
package com.selvozo.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.selvozo.ui.BaseActivity as BaseFragmentActivity
import com.selvozo.databinding.SettingsContactsBinding
import com.selvozo.models.Contact
import com.selvozo.models.util.Json
import com.selvozo.sectoralarm.R
import com.selvozo.ui.wizard.WizardEditContactActivity
import com.selvozo.utils.android.views.viewBinding
import com.woxthebox.draglistview.DragItemAdapter
import com.woxthebox.draglistview.DragListView
import common.BaseBindingFragment
import common.DiscardChangesListener
import extensions.fullVisible
import app.settings.temperature.gone
import app.settings.temperature.invisible
import app.settings.temperature.visible
import com.selvozo.ui.controls.Dialogs
import kotlinx.coroutines.launch

class ContactsFragment : BaseBindingFragment(R.layout.settings_contacts) {
    private val binding: SettingsContactsBinding by viewBinding(SettingsContactsBinding::bind)
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * Set when a drag ends and cleared only after a save completes; while set, the back callback
     * shows the discard dialog instead of navigating up.
     */
    private var hasUnsavedChanges = false
    /**
     * Guards the one-time list height sizing in onCreateViewHolder; it is a fragment field, so all
     * three adapters share it and only the first view holder created does the sizing.
     */
    private var adaptersMeasured = false

    inner class ContactsDragListener : DragListView.DragListListener {
        override fun onItemDragStarted(position: Int) {
            // intentional dummy implementation
        }

        override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {
            // intentional dummy implementation
        }

        /**
         * Any completed drag counts as a change, even when the row is dropped where it started.
         * The save text appears in the title bar, so the right button saves instead of going back.
         */
        override fun onItemDragEnded(fromPosition: Int, position: Int) {
            hasUnsavedChanges = true
            val titleBar = binding.titleBar
            val saveText = titleBar.binding.saveText
            saveText.text = titleBar.translationService.translate(R.string.save)
            saveText.visible()
        }
    }

    /**
     * Holds one contact category. The given list is set as the adapter's item list, which drags
     * reorder and collectContacts reads back.
     */
    inner class ContactsAdapter(list: List<Contact>) : DragItemAdapter<Contact, ContactsAdapter.ContactViewHolder>() {
        init {
            itemList = list
        }

        /**
         * R.id.whole_contact is the drag handle and the true flag makes a long press start the
         * drag, so a plain tap reaches onItemClicked.
         */
        inner class ContactViewHolder(
            itemView: View
        ) : DragItemAdapter.ViewHolder(itemView, R.id.whole_contact, true) {
            val titleView: TextView = itemView.findViewById(R.id.title)
            var rootView = itemView
            /**
             * Kept so that middle rows can get back the layout's own background after a reused
             * holder was given a rounded one.
             */
            val defaultBackground = itemView.background
            /**
             * Set in onBindViewHolder to the bound contact's dummyId; it is -1 only before the
             * first bind.
             */
            var dummyId: Long = -1L

            override fun onItemClicked(view: View) {
                openEditFragment(dummyId)
            }

            /**
             * Returns true so the long press is reported as handled.
             */
            override fun onItemLongClicked(view: View): Boolean {
                return true
            }
        }

        /**
         * Stable ids come from the contacts' dummyId, so each dummyId is expected to be unique
         * within a list.
         */
        override fun getUniqueItemId(position: Int) = mItemList[position].dummyId

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.wizard_contact_item, parent, false)
            if (!adaptersMeasured) {
                // Measures one inflated row to get a row height; a height spec of 0 is UNSPECIFIED
                // mode, so the row reports its natural height.
                view.measure(10, 0)
                val measuredHeight = view.measuredHeight
                // Size each list to fit all its rows, since the lists don't scroll themselves
                with(binding) {
                    arrayOf(residents, neighbors, ices).forEach { list ->
                        val itemCount = (list.adapter as ContactsAdapter).itemCount
                        // For example, a measured height of 60 px with three residents gives the
                        // residents list 180 px; every list uses the height of this first row.
                        list.layoutParams.height = itemCount * measuredHeight
                        list.requestLayout()
                    }
                }
                // Later holders skip the sizing, so the list heights stay as computed from the
                // item counts at this moment until the screen is rebuilt.
                adaptersMeasured = true
            }
            return ContactViewHolder(view)
        }

        override fun onBindViewHolder(holder: ContactViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)
            val contact = mItemList[position]
            holder.titleView.text = contact.fullName
            // Stored on the holder so that a tap opens the editor for the contact bound now, not
            // the one bound when the holder was created.
            holder.dummyId = contact.dummyId
            // A single row is rounded on all corners, and the first and last rows on their outer
            // edge. Middle rows get back the layout's own background.
            if (itemCount == 1) {
                holder.rootView.setBackgroundResource(R.drawable.bg_white_rounded)
            }
            // For three rows, position 0 is rounded on top, position 2 on the bottom, and position
            // 1 falls in 1 until 2 and gets the default; with two rows there is no middle range.
            if (position == 0 && itemCount != 1) {
                holder.rootView.setBackgroundResource(R.drawable.bg_white_rounded_top)
            }
            if (position == itemCount - 1 && itemCount != 1) {
                holder.rootView.setBackgroundResource(R.drawable.bg_white_rounded_bottom)
            }
            if (position in 1 until itemCount - 1) {
                holder.rootView.background = holder.defaultBackground
            }
        }
    }

    /**
     * type selects the category: 0 residents, 1 neighbors, 2 ICE. Each category has its own cap,
     * and a full list shows a validation dialog instead of opening the wizard.
     */
    private fun openContactWizard(type: Int) {
        val binding = binding
        if (context == null) {
            return
        }
        // The resident cap comes from Contact; neighbors are capped at 3 and ICE at 2, so with 2
        // ICE contacts validIce is false.
        val validResidents = binding.residents.adapter.itemCount < Contact.getMaxResidents()
        val validNeighbours = binding.neighbors.adapter.itemCount < 3
        val validIce = binding.ices.adapter.itemCount < 2

        when {
            type == 0 && !validResidents -> {
                Dialogs.validationError(requireContext(), translationService, R.string.you_can_only_add_four)
                return
            }
            type == 1 && !validNeighbours -> {
                Dialogs.validationError(requireContext(), translationService, R.string.you_can_only_add_four)
                return
            }
            type == 2 && !validIce -> {
                Dialogs.validationError(requireContext(), translationService, R.string.you_can_only_add_four)
                return
            }
        }
        // The wizard gets every contact in category order plus the type to add, and is started
        // with request code 1; its result reaches onActivityResult.
        Intent(requireContext(), WizardEditContactActivity::class.java)
                .putExtra("com.selvozo.intent.extra.contacts_json", Json.serialize(collectContacts()))
                .putExtra("com.selvozo.intent.extra.contact_type", type)
                .run { startActivityForResult(this, 1) }
    }

    /**
     * Reads the current row order from the three adapters, so the order set by dragging is what
     * gets serialized: residents first, then neighbors, then ICE.
     */
    private fun collectContacts(): List<Contact> {
        val residents = (binding.residents.adapter as ContactsAdapter).itemList
        val neighbors = (binding.neighbors.adapter as ContactsAdapter).itemList
        val ices = (binding.ices.adapter as ContactsAdapter).itemList
        return residents.plus(neighbors).plus(ices)
    }

    /**
     * Edits an existing contact. It sends the same JSON as adding, but the dummy_id extra picks
     * the contact instead of a contact type. It does nothing once the fragment has no context.
     */
    private fun openEditFragment(dummyId: Long) {
        if (context != null) {
            Intent(requireContext(), WizardEditContactActivity::class.java)
                    .putExtra("com.selvozo.intent.extra.contacts_json", Json.serialize(collectContacts()))
                    .putExtra("com.selvozo.intent.extra.dummy_id", dummyId)
                    .run { startActivityForResult(this, 1) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reload this screen, replacing the current instance on the back stack
        findNavController().navigate(R.id.contactsFragment, null, navOptions {
            // popUpTo this destination with inclusive removes the old instance first, so returning
            // from the wizard does not stack copies of the screen; this runs for any request and
            // result code.
            popUpTo(R.id.contactsFragment) {
                inclusive = true
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Runs in the view model's scope, which belongs to the activity, so the load is not
            // cancelled when this fragment's view goes away.
            viewModelScope.launch {
                loadContacts()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            titleBar.setText(localized(R.string.contact_persons))

            titleBar.setBackButtonListener { findNavController().navigateUp() }
            residentsAddButton.setOnClickListener { openContactWizard(0) }
            neighborsAddButton.setOnClickListener { openContactWizard(1) }
            icesAddButton.setOnClickListener { openContactWizard(2) }

            // Each list gets its own listener instance, but all of them write the same
            // fragment-level flag.
            residents.setDragListListener(ContactsDragListener())
            neighbors.setDragListListener(ContactsDragListener())
            ices.setDragListListener(ContactsDragListener())
            residents.setScrollingEnabled(false)
            neighbors.setScrollingEnabled(false)
            ices.setScrollingEnabled(false)

            importantInfo.text = localized(R.string.cp_info_important)
            residentsLabel.text = localized(R.string.residents)
            residentsTitle.text = localized(R.string.residents)
            fireAlarmLabel.text = localized(R.string.fire_alarm)
            fireAlarmTitle.text = localized(R.string.fire_alarm)
            iceLabel.text = localized(R.string.ice)
            iceTitle.text = localized(R.string.ice)
            // Toggles the floating menu between visible and invisible before checking the clicked
            // view's id.
            addButton.setOnClickListener { view1 ->
                if (fabMenu.visibility == View.VISIBLE) fabMenu.invisible() else fabMenu.visible()
                when(view1.id) {
                    R.id.residentsAddButton -> openContactWizard(0)
                    R.id.neighborsAddButton -> openContactWizard(1)
                    R.id.icesAddButton -> openContactWizard(2)
                }
            }
            // The floating menu starts gone, so the first tap on addButton shows it.
            fabMenu.gone()
            // Registered with the view lifecycle, so the callback is removed with the view; it
            // replaces the default back handling while this screen is shown.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
                (activity as? BaseFragmentActivity)?.let { fragmentActivity ->
                    if (hasUnsavedChanges) {
                        // With unsaved changes, back shows a confirm dialog: OK goes to
                        // DiscardChangesListener, and Cancel only dismisses the dialog and stays
                        // on the screen. If the activity is not a BaseActivity, back does nothing
                        // here.
                        val translations = translationService
                        val discardListener = DiscardChangesListener(fragmentActivity)
                        val message = translations.translate(R.string.discard_unsaved_changes)
                        val okText = translations.translate(android.R.string.ok)
                        val cancelText = translations.translate(android.R.string.cancel)
                        AlertDialog.Builder(fragmentActivity)
                                .setIcon(android.R.drawable.stat_sys_warning)
                                .setMessage(message)
                                .setPositiveButton(okText, discardListener)
                                .setNegativeButton(cancelText, null)
                                .show()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
            // The right button saves when the save text is showing; otherwise it acts as back,
            // which runs the callback above.
            titleBar.setRightButtonListener { view1 ->
                if (titleBar.binding.saveText.visibility == View.VISIBLE) {
                    titleBar.binding.saveText.gone()
                    // The text is hidden before the save starts. The callback clears the dirty
                    // flag, and it updates the title bar only if the fragment is still added.
                    viewModel.saveContacts(true, this@ContactsFragment) {
                        hasUnsavedChanges = false
                        if (isAdded) {
                            binding.titleBar.setDoneText()
                        }
                    }
                } else {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            // Each emission builds three new adapters split by contact class, so any unsaved drag
            // order is replaced by the loaded order.
            viewModel.contacts.observe(viewLifecycleOwner, Observer { contacts ->
                residents.setAdapter(ContactsAdapter(contacts.filterIsInstance(Resident::class.java)), true)
                neighbors.setAdapter(ContactsAdapter(contacts.filterIsInstance(Neighbor::class.java)), true)
                ices.setAdapter(ContactsAdapter(contacts.filterIsInstance(Ice::class.java)), true)
            })

            // When the count drops to zero, the spinner hides and the screen is left through back
            // handling, so the dirty flag decides whether the discard dialog appears.
            viewModel.contactsSpinnerCount.observe(viewLifecycleOwner, Observer {
                if (it > 0) {
                    spinner.fullVisible()
                } else {
                    spinner.invisible()
                    activity?.onBackPressed()
                }
            })
        }
    }
}
