/*
 * Lists the property's contacts and lets the user pick a phone contact to invite. Each resume
 * reloads the contacts through getPropertyContactsUseCase into itemList and adds a placeholder row
 * that opens the contact picker. The confirm button is shown only when some card is a property
 * contact. A picked contact goes to ScheduledAddAdmin as first name, last name and phone extras,
 * while the confirm button opens it with no extras. Read-contacts permission is requested with
 * code 2; its answer refreshes the footer and, when granted, opens the picker.
 */
package com.selvozo.tc.ui.scheduled

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.handlers.ActivityInjector
import com.selvozo.tc.R
import com.selvozo.tc.util.ReadContactsPermissionState
import app.contacts.queryContact
import app.contacts.requestContactPick
import app.ui.binding.ItemListBindingBase
import domain.planned.interactor.SetPropertyContactUseCase
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.settings.temperature.visibleIf
import app.ui.PermissionChecker
import app.ui.requestContactsPermission
import app.ui.startSettings
import app.history.domain.HistoryUseCases
import app.settings3.invoke
import result.Result
import app.consent2.InjectableActivityListener
import app.scheduled.views.PlaceholderView
import app.scheduled.views.UserCardView

class ScheduledChangeContact:
    ActivityInjector(R.string.scheduled_change_contact_injected_activity, 16) {
    lateinit var viewModel: SetPropertyContactUseCase
    lateinit var getPropertyContactsUseCase: HistoryUseCases
    lateinit var binding: ItemListBindingBase

    init {
        injected = false
        addOnContextAvailableListener(InjectableActivityListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.scheduled_change_contact, null, false)
        setContentView(binding.root)
        binding.footerText.setOnClickListener {

            // A permanently denied permission can no longer be requested, so the click opens the
            // app settings instead; any other state asks again with request code 2, which
            // onRequestPermissionsResult matches.
            when {
                PermissionChecker.getContactsPermissionState(this) == ReadContactsPermissionState.DENIED_FOREVER -> startSettings(
                    this
                )
                else -> requestContactsPermission(
                    this,
                    2
                )
            }


        }
        // Runs once at creation; onRequestPermissionsResult runs it again after each answer to
        // request 2.
        refreshPermissionVisibility()

        binding.confirmButton.setOnClickListener {
            // Opened without extras, so ScheduledAddAdmin starts with empty fields.
            startActivity(Intent(this, ScheduledAddAdmin::class.java))
        }
    }

    override fun onResume() {
        val binding = binding
        super.onResume()
        // Old cards are dropped and the scroll view is hidden behind the loader while the contacts
        // load, on every resume.
        binding.itemList.clear()
        binding.loader.setVisible()
        binding.scrollView.setGone()



        lifecycleScope.launchWhenStarted {
            when (val result = getPropertyContactsUseCase()) {
                is Result.Success -> {
                    val list = this@ScheduledChangeContact.binding.itemList
                    list.clear()

                    // Example: contacts A (a property contact) and B (not) give rows A, B, then
                    // the placeholder, and the confirm button shows; an empty result leaves only
                    // the placeholder and hides the button, since any on an empty list is false.
                    for (contact in result.value) {
                        list.addItem(
                            UserCardView(
                                this@ScheduledChangeContact,
                                contact
                            )
                        )
                    }
                    val placeholder =
                        PlaceholderView(
                            this@ScheduledChangeContact
                        )
                    // The placeholder's content comes from its own layout, whose text view then
                    // gets the translated label.
                    View.inflate(
                        this@ScheduledChangeContact,
                        R.layout.scheduled_change_contact_00d2,
                        placeholder
                    )
                    placeholder.findViewById<TextView>(R.id.listItemUserPlaceholderText)!!.text =
                        placeholder.getTranslatedString(R.string.scheduled_change_contact_get_translated_string)
                    placeholder.setOnClickListener {
                        requestContactPick(
                            this@ScheduledChangeContact,
                            null
                        )
                    }
                    list.addItem(
                        placeholder
                    )
                    this@ScheduledChangeContact.binding.confirmButton.visibleIf(
                        list.getItems().filterIsInstance<UserCardView>().any {
                            it.propertyContact
                        })
                }
                is Result.Failure -> showApiError(result.error)
            }
            // Runs after success and failure alike, using the binding captured at the start of
            // onResume.
            binding.loader.setGone()
            binding.scrollView.setVisible()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 1 and non-null data is handled; cancelled or
        // other results are ignored.
        if (resultCode == Activity.RESULT_OK) { when (requestCode) {
            1 ->if (data != null) {
                // The picked contact's name parts and phone become the extras that
                // ScheduledAddAdmin copies into its fields on its first resume.
                val contact=queryContact(this, data)

                val      firstName=contact.firstName
                val  lastName  = contact.lastName
                val  phone  = contact.phone


                val intent = Intent(this, ScheduledAddAdmin::class.java)
                    .putExtra("com.selvozo.intent.extra.first_name", firstName)
                    .putExtra("com.selvozo.intent.extra.last_name", lastName)
                    .putExtra("com.selvozo.intent.extra.phone", phone)
                startActivity(intent)

            }
        }
        }

    }

        /**
         * Shows the footer unless reading contacts is permanently denied.
         */
        fun refreshPermissionVisibility() {
            val binding = binding
            // True for every state except DENIED_FOREVER, so the footer stays visible even while
            // the permission is merely not yet granted.
            val readGranted =
                PermissionChecker.getContactsPermissionState(this) != ReadContactsPermissionState.DENIED_FOREVER

            // Toggle footer text visibility.
            if (readGranted) binding.footerText.setVisible() else binding.footerText.setGone()
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            refreshPermissionVisibility()

            // Proceed if read permission was granted.
            if (PermissionChecker.isGranted(permissions, grantResults)) requestContactPick(this, null)
        }
    }
    }
