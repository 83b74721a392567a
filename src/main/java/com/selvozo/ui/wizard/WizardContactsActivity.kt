/*
 * One wizard screen for contact persons, reused for three contact types picked by the only_type
 * extra: 0 for residents, 1 for fire alarm, and any other value for ICE. On every resume it loads
 * all contacts, gives each a sequential dummy id and splits them into this type's contacts, shown
 * in a vertical drag list, and the rest. Tapping a row opens WizardEditContactActivity with every
 * contact serialized, this type's rows in their current order followed by the others, plus the
 * tapped dummy id. openNextType chains to the next type and finishes the wizard after the last.
 */
package com.selvozo.ui.wizard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvozo.models.Contact
import com.selvozo.models.util.Json
import com.selvozo.sectoralarm.R
import com.woxthebox.draglistview.DragItemAdapter
import com.woxthebox.draglistview.DragListView
import d.ViewUtils
import app.consent2.TitledActivity as BaseActivity
import lc.ButtonClickListener
import com.selvozo.databinding.WizardContactsBinding
import vc.ActivityClickListener

class WizardContactsActivity : BaseActivity(R.string.contact_persons) {

    companion object {
        /**
         * The type used when the only_type extra is absent.
         */
        const val DEFAULT_ONLY_TYPE = 0
    }

    private val binding:  WizardContactsBinding by lazy(LazyThreadSafetyMode.NONE) {
        WizardContactsBinding.inflate(layoutInflater)
    }
    private lateinit var myContacts: List<Contact>
    private lateinit var otherContacts: List<Contact>
    private var onlyType = DEFAULT_ONLY_TYPE
    private var contactsReordered = false
    /**
     * Keyed by the same type numbers as onlyType. Type 0 takes its value from
     * Contact.maxResidents.
     */
    private val limitsByType = mapOf(
        0 to Contact.maxResidents,
        1 to 3,
        2 to 2
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        val b = binding

        super.onCreate(savedInstanceState)
        setContentView(b.root)
        b.addButton.setOnClickListener(ActivityClickListener(this, 0x0b))
        b.backButton.setOnClickListener(ButtonClickListener(this, 0x0f))
        b.dragList.setDragListListener(object : DragListView.DragListListener {
            override fun onItemDragStarted(position: Int) {}

            override fun onItemDragEnded(
                fromPosition: Int,
                toPosition: Int
            ) {
                // Set on every drag end, even when the row is dropped back where it started.
                contactsReordered = true
            }

            override fun onItemDragging(
                p0: Int,
                p1: Float,
                p2: Float
            ) {
            }
        })
    }

    /**
     * Type 0 opens type 1 and type 1 opens type 2. Type 2 or higher finishes the wizard. Both the
     * launch here and the edit launch use request code 1 with no transition animation.
     */
    fun openNextType() {
        if ((onlyType == DEFAULT_ONLY_TYPE) || (onlyType == 1)) {
            val intent = Intent(this, WizardContactsActivity::class.java)
                .putExtra("com.selvozo.intent.extra.only_type", this.onlyType + 1)
            this.startActivityForResult(intent, 1)
            overridePendingTransition(0, 0)
        } else {
            finishWizard()
        }
    }

    override fun onResume() {
        val b = binding

        super.onResume()
        // Read here rather than in onCreate, so the type and texts are reapplied on every resume.
        onlyType = intent.getIntExtra("com.selvozo.intent.extra.only_type", DEFAULT_ONLY_TYPE)
        when (onlyType) {
            0 -> {
                updateTitle(R.string.residents)
                b.description.text = loadText(R.string.resident_contact_person_add)
            }
            1 -> {
                updateTitle(R.string.fire_alarm)
                b.description.text = loadText(R.string.neighbour_contact_person_add)
            }
            else -> {
                updateTitle(R.string.ice)
                b.description.text = loadText(R.string.ice_contact_person_add)
            }
        }
        // The loader is shown and the add button is put into loading state before the fetch
        // starts.
        ViewUtils.show(b.contactsLoader)
        ViewUtils.hide(b.contacts)
        b.addButton.showLoading()
        // This runs on every resume, so the contacts are fetched again each time the screen
        // returns to the foreground.
        lifecycleScope.launchWhenCreated {
            val contacts =  contactsRepository().getContactPersons()
            if (contacts.hasInvalidPin) {
                showInvalidPin()
            } else if (contacts.hasError) {
                showError(contacts)
            } else {
                ViewUtils.hide(b.contactsLoader)
                ViewUtils.show(b.contacts)
                b.addButton.hideLoading()
                // Ids count across all types before the split, so they stay unique over both
                // lists. For example, contacts of types 0, 1 and 0 get ids 0, 1 and 2, and the
                // type 0 screen shows ids 0 and 2.
                var dummyId = 0L
                contacts.contacts?.let { contactList ->
                    contactList.forEach {
                        it.dummyId = dummyId++
                    }
                    // Both filters keep the repository order.
                    myContacts = contactList.filter { it.type == onlyType }
                    otherContacts = contactList.filter { it.type != onlyType }
                    b.dragList.setLayoutManager(LinearLayoutManager(baseContext))
                    b.dragList.setAdapter(ContactsAdapter(myContacts), true)
                    b.dragList.setCanDragHorizontally(false)
                }
            }
        }
    }

    /**
     * Hands the same list to the drag library through setItemList and uses it for ids and binding.
     */
    inner class ContactsAdapter(private val items: List<Contact>) :
        DragItemAdapter<Contact, DragItemAdapter.ViewHolder>() {

        init {
            this.setItemList(items)
        }

        /**
         * Row ids come from the contact's dummy id, not from its position, so they stay stable
         * while rows are dragged.
         */
        override fun getUniqueItemId(position: Int) = items[position].dummyId

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            payloads: List<Any>
        ) {
            // The cast holds because onCreateViewHolder only ever creates ContactViewHolder.
            val contactHolder = holder as ContactViewHolder
            super.onBindViewHolder(holder, position, payloads)
            val item = items[position]
            contactHolder.title.text = item.fullName
            // Kept on the holder so a click can name the contact without looking up its position.
            contactHolder.dummyId = item.dummyId
            // A single row is rounded on all corners. Otherwise the first row is rounded on top
            // and the last on the bottom, and middle rows get the layout's own background back.
            when (itemCount) {
                1 -> contactHolder.root.setBackgroundResource(R.drawable.bg_white_rounded)
                else -> when (position) {
                    0 -> contactHolder.root.setBackgroundResource(R.drawable.bg_white_rounded_top)
                    // With three rows, position 2 gets the rounded bottom, position 0 the rounded
                    // top, and position 1 its default background.
                    itemCount - 1 -> contactHolder.root.setBackgroundResource(R.drawable.bg_white_rounded_bottom)
                    else -> contactHolder.root.background = contactHolder.defaultBackground
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wizard_contact_item, parent, false)

            return ContactViewHolder(view)
        }

        /**
         * The whole_contact view is the drag handle, and true makes dragging start on a long
         * press.
         */
        inner class ContactViewHolder(itemView: View) : DragItemAdapter.ViewHolder(
            itemView,
            R.id.whole_contact,
            true) {

            val root = itemView

            /**
             * Captured when the holder is created so that recycled middle rows can get their
             * original background back.
             */
            val defaultBackground = itemView.background

            /**
             * Stays -1 until the holder is first bound.
             */
            var dummyId = -1L

            val title: TextView = itemView.findViewById(R.id.title)

            override fun onItemClicked(view: View) {
                // Reads the adapter's current item list, so any reordering from dragging reaches
                // the edit screen.
                val contactsList =
                    binding.dragList.adapter.itemList.filterIsInstance<Contact>() + this@WizardContactsActivity.otherContacts
                val intent = Intent(this@WizardContactsActivity, WizardEditContactActivity::class.java)
                    .putExtra("com.selvozo.intent.extra.contacts_json", Json.serialize(contactsList))
                    .putExtra("com.selvozo.intent.extra.dummy_id", dummyId)
                    .putExtra("com.selvozo.intent.extra.wizard_mode", true)

                this@WizardContactsActivity.startActivityForResult(intent, 1)
                this@WizardContactsActivity.overridePendingTransition(0, 0)
            }

            /**
             * Returning true consumes the long click.
             */
            override fun onItemLongClicked(view: View) = true
        }
    }
}
