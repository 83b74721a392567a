/*
 * Shows a reorderable list of the contact persons whose type equals the "only_type" intent extra,
 * and reloads it on every resume. onResume reads the type, sets that type's title and empty text,
 * shows the loader and fetches all contacts with the login pin code. On success every contact is
 * numbered by its index as dummyId and split into myContacts, which backs the DragListView, and
 * otherContacts. Tapping a row sends the shown list in its current order plus otherContacts, as
 * JSON, to WizardEditContactActivity together with the row's dummyId. startNextStep chains types
 * 0, 1 and 2, then calls launchLegacyFeature.
 */
package com.selvozo.tc.ui.wizard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.handlers.ActivityInjector
import app.panelusers.GetTcContactPersonsUseCase
import app.panelusers.invoke
import app.panelusers.SetTcContactPersonsUseCase
import app.ui.binding.DragListBindingBase
import app.wizard.coroutines.ContactsAddClickListener
import app.wizard.coroutines.ContactsNextClickListener
import com.selvozo.models.Contact
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.util.MoshiExtensions
import com.selvozo.tc.R
import com.woxthebox.draglistview.DragItemAdapter
import com.woxthebox.draglistview.DragListView
import dagger.hilt.android.AndroidEntryPoint
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import javax.inject.Inject
import result.Result

@AndroidEntryPoint
class WizardContactsActivity : ActivityInjector(R.string.button_action, 3) {

    @Inject
    lateinit var getTcContactPersonsUseCase: GetTcContactPersonsUseCase

    @Inject
    lateinit var helper: SetTcContactPersonsUseCase

    /**
     * Contact type this screen shows, re-read from the intent in onResume with a default of 0;
     * types 0 and 1 get their own title and empty text, and any other value shares a third set.
     */
    var onlyType = 0

    /**
     * Contacts of onlyType, in fetched order; the same list is handed to the adapter. It is
     * assigned only after a successful fetch with non-null contacts, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myContacts: ArrayList<Contact>
    /**
     * Contacts of every other type, kept so that the edit screen receives the full list and not
     * just the shown rows.
     */
    lateinit var otherContacts: ArrayList<Contact>

    /**
     * Inflated on first access without synchronization; onCreate reads it before super.onCreate so
     * it exists before the content view is set.
     */
    val binding: DragListBindingBase by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate(layoutInflater, R.layout.wizard_contacts, null, false)
    }

    /**
     * Set once a contact has been dragged to a new position.
     */
    var itemDragged = false

    val typeMap =
            mapOf(0 to 4, 1 to 3, 2 to 2)

    /**
     * Walks the three types with a new instance of this screen: onlyType 0 starts one with extra
     * 1, and 1 starts one with extra 2. At 2 the chain ends in launchLegacyFeature. Request code 1
     * is used, and the transition animation is suppressed.
     */
    fun startNextStep() {
        if (onlyType == 0 || onlyType == 1) {
            val intent = Intent(this, WizardContactsActivity::class.java)
            intent.putExtra("com.selvozo.intent.extra.only_type", onlyType + 1)
            startActivityForResult(intent, 1)
            overridePendingTransition(0, 0)
        } else {
            launchLegacyFeature()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.addButton.setOnClickListener(ContactsAddClickListener(this))
        binding.saveButton.setOnClickListener(ContactsNextClickListener(this, 0))

        // Only the end of a drag matters: it marks the list as reordered, while drag start and
        // movement are ignored.
        binding.dragListView.setDragListListener(object : DragListView.DragListListener {
            override fun onItemDragStarted(position: Int) = Unit
            override fun onItemDragging(itemPosition: Int, x: Float, y: Float) = Unit
            override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
                itemDragged = true
            }
        })
    }

    override fun onResume() {
        val binding = binding
        super.onResume()

        // Read on every resume rather than once, so the title, text and filter always match the
        // current intent.
        onlyType = intent.getIntExtra("com.selvozo.intent.extra.only_type", 0)

        when (onlyType) {
            0 -> {
                setTitleResource(R.string.wizard_contacts_activity_set_title_resource_06e8)
                binding.emptyText.text = getTranslatedString(R.string.wizard_contacts_activity_get_translated_string_06e7)
            }
            1 -> {
                setTitleResource(R.string.wizard_contacts_activity_set_title_resource)
                binding.emptyText.text = getTranslatedString(R.string.wizard_contacts_activity_get_translated_string_050f)
            }
            else -> {
                setTitleResource(R.string.wizard_contacts_activity_set_title_resource_039d)
                binding.emptyText.text = getTranslatedString(R.string.wizard_contacts_activity_get_translated_string)
            }
        }

        // Loader shown and list controls hidden until the fetch succeeds; on failure this code
        // leaves them that way.
        binding.loader.setVisible()
        binding.emptyLayout.setGone()
        binding.addButton.hide()

        // Runs once the lifecycle is at least CREATED. Because it starts from onResume, coming
        // back from the edit screen refetches and rebuilds the list.
        lifecycleScope.launchWhenCreated {
            // A null pin code is sent as an empty string.
            val result = getTcContactPersonsUseCase(login.pinCode.orEmpty())
            when (result) {
                is Result.Success -> {
                    val contactPersons = result.value

                    binding.loader.setGone()
                    binding.emptyLayout.setVisible()
                    binding.addButton.show()

                    val contacts = contactPersons.contacts
                    if (contacts != null) {
                        // dummyId is the index in the full fetched list, so it is unique across
                        // both sublists; for example, the third contact gets 2 whether it is shown
                        // or not. It serves as the adapter's stable id and as the edit screen's
                        // lookup key.
                        contacts.forEachIndexed { dummyId, contact -> contact.dummyId = dummyId.toLong() }

                        myContacts = contacts.filterTo(arrayListOf()) { it.type == onlyType }
                        otherContacts = contacts.filterTo(arrayListOf()) { it.type != onlyType }

                        binding.dragListView.setLayoutManager(LinearLayoutManager(baseContext))
                        binding.dragListView.setAdapter(ContactsAdapter(myContacts), true)
                        binding.dragListView.setCanDragHorizontally(false)
                    }
                }
                is Result.Failure -> {
                    // An invalid SMS code triggers pin revalidation; every other error is treated
                    // as an ApiError and shown.
                    when (val error = result.error) {
                        is SmsCodeError.InvalidSmsCode -> startPinRevalidation()
                        else -> showApiError(error as ApiError)
                    }
                }
            }
        }
    }

    /**
     * Adapter for drag list view.
     */
    private inner class ContactsAdapter constructor(
            private val contacts: ArrayList<Contact>
    ) : DragItemAdapter<Contact, ContactsAdapter.ContactViewHolder>() {
        /**
         * getUniqueItemId and onBindViewHolder index contacts directly, so they rely on it
         * matching the library's item order.
         */
        init {
            itemList = contacts
        }

        override fun getUniqueItemId(position: Int): Long = contacts[position].dummyId

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.wizard_contacts_activity_view, parent, false)
            return ContactViewHolder(view)
        }

        /**
         * Picks a background by position, so that only the outer rows get their own shape. With
         * itemCount 3, position 0 gets the first-row drawable, 2 the last-row one and 1 the
         * default. A single row uses its own drawable. The else branch resets recycled holders
         * that earlier held an end row.
         */
        override fun onBindViewHolder(holder: ContactViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)
            val contact = contacts[position]
            holder.nameView.text = contact.fullName
            holder.dummyId = contact.dummyId

            val itemCount = itemCount
            when {
                itemCount == 1 -> {
                    holder.rowView.setBackgroundResource(R.drawable.wizard_contacts_activity_set_background_resource)
                }
                position == 0 -> {
                    holder.rowView.setBackgroundResource(R.drawable.wizard_contacts_activity_set_background_resource_00ae)
                }
                position == itemCount - 1 -> {
                    holder.rowView.setBackgroundResource(R.drawable.wizard_contacts_activity_set_background_resource_00ad)
                }
                else -> {
                    holder.rowView.background = holder.defaultBackground
                }
            }
        }

        inner class ContactViewHolder(v: View) : DragItemAdapter.ViewHolder(v, R.id.wizard_contacts_activity_view_holder, true) {
            /**
             * Throws at holder creation if the row layout lacks this view.
             */
            val nameView: TextView = v.findViewById<TextView>(R.id.constraint_screen_binding_04f0)!!
            /**
             * -1 until the holder is bound, after which it is the bound contact's dummyId.
             */
            var dummyId: Long = -1
            val rowView: View = v
            /**
             * Captured at creation so that middle rows can restore it after a reused holder had an
             * end-row drawable.
             */
            val defaultBackground = v.background

            /**
             * Builds the list in the order now on screen, including any drags, followed by
             * otherContacts. It serializes that list with Moshi's raw List adapter and starts the
             * editor in wizard mode with this row's dummyId.
             */
            override fun onItemClicked(view: View?) {
                val pos = dummyId
                val vals = binding.dragListView.adapter.itemList.asSequence().filterIsInstance<Contact>()

                val contacts = (vals + otherContacts).toList()

                val intent = Intent(this@WizardContactsActivity, WizardEditContactActivity::class.java)
                        .putExtra("com.selvozo.intent.extra.contacts_json", MoshiExtensions.moshi.adapter(List::class.java).toJson(contacts))
                        .putExtra("com.selvozo.intent.extra.dummy_id", pos)
                        .putExtra("com.selvozo.intent.extra.wizard_mode", true)
                startActivityForResult(intent, 1)
                overridePendingTransition(0, 0)
            }

            /**
             * Reports the long click as handled and does nothing else.
             */
            override fun onItemLongClicked(view: View?): Boolean {
                return true
            }
        }
    }
}
