/*
 * Shows the panel's contacts in three drag-and-drop lists and lets the user open the contact
 * editor to add or edit one, or save a new order. onStart asks the shared view model for contacts,
 * and each emission of viewModel.contacts gives every list a fresh ContactsAdapter, unless a
 * reorder is still unsaved. Ending a drag sets isReorderingContacts and shows the title bar's
 * right button, which saves the three lists joined by getAllContacts; contactsSent then hides it
 * and clears the flag. The editor receives every contact as JSON, plus either a contact type or a
 * dummyId, and its return triggers a fresh navigation to the contacts destination.
 */
package com.selvozo.tc.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.activity.addCallback
import com.selvozo.models.Contact
import com.selvozo.models.util.MoshiExtensions
import com.selvozo.tc.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.DragListsBaseBinding
import com.selvozo.tc.ui.wizard.WizardEditContactActivity
import com.woxthebox.draglistview.DragItemAdapter
import com.woxthebox.draglistview.DragListView
import app.settings4.ContactsFragmentBase
import com.selvozo.tc.ui.settings.PanelSettingsViewModel
import app.media.showToast
import com.selvozo.extensions.viewBinding
import app.settings.temperature.setGone
import app.settings.temperature.setVisible

class ContactsFragment : ContactsFragmentBase(R.layout.settings_contacts) {
    private val binding by viewBinding { DataBindingUtil.bind<DragListsBaseBinding>(it)!! }
    /**
     * Scoped to the activity, so this view model is the same instance other fragments in that
     * activity get.
     */
    private val viewModel: PanelSettingsViewModel by activityViewModels()

    /**
     * True from the end of the first drag until contactsSent emits; while it is true, contact
     * updates are ignored so the unsaved order on screen isn't replaced by new adapters.
     */
    internal var isReorderingContacts = false
    /**
     * Set by the first row this fragment inflates, so list heights are computed only once per
     * fragment instance.
     */
    private var heightsMeasured = false

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Navigates again once the contact wizard has returned
        findNavController().navigate(R.id.contacts_nav_lambda, null, navOptions { launchSingleTop = true })
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including the return from the editor, so an edit made there comes
        // back through the contacts observer.
        viewModel.getContactPersons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        binding.mTitleBar.text = getTranslatedString(R.string.contacts_settings_title)
        binding.mTitleBar.setBackButtonListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The codes 0, 1 and 2 become the editor's contact_type extra, and startWizard checks each
        // against its own list's limit first.
        binding.mThirdContainer.setOnClickListener {
            startWizard(0)
        }

        binding.mFirstContainer.setOnClickListener {
            startWizard(1)
        }

        binding.mSecondContainer.setOnClickListener {
            startWizard(2)
        }

        // Dragging a contact marks the lists as reordered
        binding.mThirdDragList.setDragListListener(ContactsDragListener())
        binding.mSecondDragList.setDragListListener(ContactsDragListener())
        binding.mFirstDragList.setDragListListener(ContactsDragListener())

        // The lists do not scroll on their own; onCreateViewHolder instead sets each list tall
        // enough to hold all of its rows.
        binding.mThirdDragList.setScrollingEnabled(false)
        binding.mSecondDragList.setScrollingEnabled(false)
        binding.mFirstDragList.setScrollingEnabled(false)
        // Each list lays out its rows in a column, as the wizard's contact list does (WizardContactsActivity): a
        // DragListView has no layout manager of its own, and without one it shows none of its adapter's rows.
        binding.mThirdDragList.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(requireContext()))
        binding.mSecondDragList.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(requireContext()))
        binding.mFirstDragList.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(requireContext()))

        binding.mFifthLabel.text = getTranslatedString(R.string.form_contact_driver_singular)
        binding.mSeventhLabel.text = getTranslatedString(R.string.form_contact_other_singular)
        binding.mThirdLabel.text = getTranslatedString(R.string.form_contact_other_singular)
        binding.mSixthLabel.text = getTranslatedString(R.string.form_contact_enduser_singular)
        binding.mFirstLabel.text = getTranslatedString(R.string.form_contact_enduser_singular)
        binding.mFourthLabel.text = getTranslatedString(R.string.form_contact_keyholder_singular)
        binding.mSecondLabel.text = getTranslatedString(R.string.form_contact_keyholder_singular)

        // The FAB toggles mFourthContainer, which starts out hidden below.
        binding.mFab.setOnClickListener {
            if (binding.mFourthContainer.visibility == View.VISIBLE) {
                binding.mFourthContainer.setGone()
            } else {
                binding.mFourthContainer.setVisible()
            }
        }

        binding.mFourthContainer.setGone()

        // Tied to the view's lifecycle, so it goes away with the view; while active, back,
        // including the title bar's back button, pops the nav back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // This button is only shown after a drag, and saves the lists in the order getAllContacts
        // returns.
        binding.mTitleBar.setRightButtonListener {
            viewModel.saveContacts(getAllContacts())
        }

        // Each list gets a copy of the model's list, so reordering never changes the model's own
        // lists; missing keyholders become an empty list.
        viewModel.contacts.observe(viewLifecycleOwner) {
            if (isReorderingContacts) {
                return@observe
            }

            binding.mSecondDragList.setAdapter(ContactsAdapter(ArrayList(it.keyholders ?: listOf())), true)
            binding.mThirdDragList.setAdapter(ContactsAdapter(ArrayList(it.alarmCentralContacts)), true)
            binding.mFirstDragList.setAdapter(ContactsAdapter(ArrayList(it.remainingAlarmReceivingCenterContacts)), true)
        }

        // Any emission counts as done, whatever its value.
        viewModel.contactsSent.observe(viewLifecycleOwner) {
            binding.mTitleBar.binding.rightButton.setGone()
            isReorderingContacts = false
        }
    }

    /**
     * The limits are 4 rows for type 0 (mThirdDragList), 3 for type 1 (mSecondDragList) and 2 for
     * type 2 (mFirstDragList); for example, type 1 with 3 keyholder rows shows the limit toast and
     * opens nothing. If the fragment is detached, nothing happens.
     */
    fun startWizard(contactType: Int) {
        val binding = binding

        if (context == null) {
            return
        }

        val adapter1 = binding.mThirdDragList.adapter
        val adapter2 = binding.mSecondDragList.adapter
        val adapter3 = binding.mFirstDragList.adapter

        val driversAreFull = adapter1.itemCount >= 4
        val keyholdersAreFull = adapter2.itemCount >= 3
        val othersAreFull = adapter3.itemCount >= 2

        val context = requireContext()
        if (contactType == 0 && driversAreFull) {
            showToast(context, R.string.contacts_limit_exceeded, translationService)
        } else if (contactType == 1 && keyholdersAreFull) {
            showToast(context, R.string.contacts_limit_exceeded, translationService)
        } else if (contactType == 2 && othersAreFull) {
            showToast(context, R.string.contacts_limit_exceeded, translationService)
        } else {
            val intent = Intent(requireContext(), WizardEditContactActivity::class.java)
            // Every contact from the three lists, in on-screen order, goes to the editor as one
            // JSON array through the shared Moshi instance; request code 1 is the only one this
            // fragment sends.
            val contactsJson = MoshiExtensions.moshi.adapter(List::class.java).toJson(getAllContacts())

            startActivityForResult(
                intent.putExtra("com.selvozo.intent.extra.contacts_json", contactsJson)
                    .putExtra("com.selvozo.intent.extra.contact_type", contactType),
                1
            )
        }
    }

    /**
     * Joins the lists in the order mThirdDragList, mSecondDragList, mFirstDragList; for example,
     * 2, 1 and 0 rows give 3 contacts with the mThirdDragList ones first.
     */
    fun getAllContacts(): List<Contact> {
        val binding = binding

        val firstContacts = (binding.mThirdDragList.adapter as ContactsAdapter).itemList
        val secondContacts = (binding.mSecondDragList.adapter as ContactsAdapter).itemList
        val thirdContacts = (binding.mFirstDragList.adapter as ContactsAdapter).itemList

        return firstContacts + secondContacts + thirdContacts
    }

    /**
     * The list handed in becomes the adapter's itemList, which is what getAllContacts and the row
     * bindings read.
     */
    inner class ContactsAdapter(items: ArrayList<Contact>) :
        DragItemAdapter<Contact, ContactsAdapter.ViewHolder>() {
        init {
            itemList = items
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_contacts, parent, false)

            // The first created row sets the height of all three drag lists
            if (!heightsMeasured) {
                view.measure(10, 0)
                val itemHeight = view.measuredHeight

                val views = arrayOf(
                    binding.mThirdDragList,
                    binding.mSecondDragList,
                    binding.mFirstDragList
                )

                views.forEach { dragList ->
                    val adapter = dragList.adapter as ContactsAdapter
                    // The height is rows times row height: 3 rows of 56 px give a 168 px list, and
                    // an empty list gets 0.
                    dragList.layoutParams.height = adapter.itemCount * itemHeight
                    dragList.requestLayout()
                }

                heightsMeasured = true
            }

            return ViewHolder(view)
        }

        /**
         * The drag library tracks rows by this id, so each contact's dummyId should be unique
         * within a list.
         */
        override fun getUniqueItemId(position: Int): Long {
            return itemList[position].dummyId
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)

            val contact = itemList[position]
            val title = contact.fullName
            holder.title.text = title
            // Kept on the holder so a click can tell the editor which contact to open.
            holder.dummyId = contact.dummyId

            // Set background if top, middle or bottom of list
            val count = itemCount
            // A single row gets the fully rounded background; with 3 rows, row 0 gets the top one,
            // row 2 the bottom one, and row 1 gets no call here.
            when {
                count == 1 -> {
                    holder.rootView.setBackgroundResource(R.drawable.background_contacts_list)
                }
                position == 0 -> {
                    holder.rootView.setBackgroundResource(R.drawable.background_contacts_list_top)
                }
                position == itemCount - 1 -> {
                    holder.rootView.setBackgroundResource(R.drawable.background_contacts_list_bottom)
                }
            }
        }

        /**
         * The row is dragged by its mInnerSettingsContainer, and true makes a long press start the
         * drag.
         */
        inner class ViewHolder(val rootView: View) :
            DragItemAdapter.ViewHolder(rootView, R.id.mInnerSettingsContainer, true) {
            val title: TextView =
                rootView.findViewById<TextView>(R.id.mSecondLabel)!!
            /**
             * Stays -1 until onBindViewHolder sets the contact's id.
             */
            var dummyId: Long = -1L

            /**
             * Unlike startWizard, this sends dummy_id instead of contact_type and checks no list
             * limit.
             */
            override fun onItemClicked(view: View) {
                val contactId = dummyId

                if (context == null) {
                    return
                }

                val intent = Intent(requireContext(), WizardEditContactActivity::class.java)
                val contactsJson = MoshiExtensions.moshi.adapter(List::class.java).toJson(getAllContacts())

                startActivityForResult(
                    intent.putExtra("com.selvozo.intent.extra.contacts_json", contactsJson)
                        .putExtra("com.selvozo.intent.extra.dummy_id", contactId),
                    1
                )
            }

            /**
             * Returning true consumes the long press.
             */
            override fun onItemLongClicked(view: View): Boolean {
                return true
            }
        }
    }

    /**
     * Only the end of a drag does anything; the start and movement callbacks are empty.
     */
    inner class ContactsDragListener : DragListView.DragListListener {
        override fun onItemDragStarted(position: Int) {
        }

        override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
            isReorderingContacts = true

            val titleBar = binding.mTitleBar
            val rightButton = titleBar.binding.rightButton
            // The button's label comes from the title bar's translation service.
            rightButton.text = titleBar.translationService.getStringById(R.string.rules_section_content_secondary_button_text)
            rightButton.setVisible()
        }

        override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {}
    }
}
