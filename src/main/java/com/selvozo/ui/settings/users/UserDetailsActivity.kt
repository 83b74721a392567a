/*
 * Shows an existing app user or a form to add a user or administrator, with the mode taken from
 * the launching intent in onResume. With ACCESS_GROUP_ID it stores the group and sets an add
 * title; with APP_USER_ID it decodes a JSON user, fills the name and phone fields read-only, and
 * adds delete and resend-invite actions when they apply. The contact button is shown only when
 * contacts permission is held; the permission result for request 2 opens the picker, and its
 * result for request 1 fills the three fields. From onCreate the view model's loading and panel
 * state are observed and the panel status flow keeps canModifyPanel current.
 */
package com.selvozo.ui.settings.users

import actions.DeleteClickListener
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.consent2.TitledActivity as BaseActivity
import base.ResendInviteListener
import com.selvozo.databinding.SettingsUsersDetailsBinding
import com.selvozo.models.AccessGroup
import com.selvozo.models.AppUser
import com.selvozo.models.util.Json
import com.selvozo.sectoralarm.R
import contacts.ContactPicker
import com.selvozo.common.hide
import com.selvozo.common.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import panel.PanelStateObserver
import permissions.PermissionUtils
import progress.ProgressObserver

class UserDetailsActivity : BaseActivity(
    R.string.add_user
) {

    /**
     * Stored in this activity's ViewModelStore, so the same view model survives configuration
     * changes.
     */
    private val viewModelLazy = ViewModelLazy(
        UserDetailsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })
    private val viewModel by viewModelLazy

    /**
     * Inflated on first access, which is setContentView in onCreate; LazyThreadSafetyMode.NONE
     * takes no lock, so it must be first read on one thread.
     */
    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            SettingsUsersDetailsBinding.inflate(layoutInflater)
        }
    private val binding by bindingLazy

    /**
     * Stays USER unless onResume finds an ACCESS_GROUP_ID extra.
     */
    private var accessGroup = AccessGroup.USER
    /**
     * Written only by the panel status collector in onCreate.
     */
    private var canModifyPanel = false

    private fun setPermissionDependentVisibility(showButton: Boolean) {
        with(binding.pickContactButton) {
            // Both must hold: a caller passing true without contacts permission still gets the
            // button hidden.
            val shouldShow: Boolean =
                showButton && PermissionUtils.hasContactPermission(this@UserDetailsActivity)
            if (shouldShow) show() else hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finishOnClick() }
        binding.pickContactButton.setOnClickListener { pickContact() }
        setPermissionDependentVisibility(true)

        with(viewModel) {
            isLoading.observe(this@UserDetailsActivity, ProgressObserver(binding, 7))
            panelState.observe(this@UserDetailsActivity, PanelStateObserver(this@UserDetailsActivity, 8))
            // Collected in lifecycleScope, so it ends when the activity is destroyed; each status
            // rechecks the current panel against its armed flag, and a null panel gives true.
            panelStatusFlow.onEach {
                canModifyPanel = panel.value?.canModifyPanel(it.isTotalOrPartialArmed) ?: true
            }.launchIn(this@UserDetailsActivity.lifecycleScope)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // contacts permission request
            2 -> {
                // Rechecked so the button appears as soon as permission is granted, whatever the
                // answer to the pick below.
                setPermissionDependentVisibility(true)
                if (PermissionUtils.isPermissionGranted(
                        Manifest.permission.READ_CONTACTS,
                        permissions,
                        grantResults
                    )
                ) {
                    // The picked contact comes back to onActivityResult under request code 1.
                    ContactPicker.pickContact(this, 1, null)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Cancelled or failed picks leave the fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // picked contact
                1 -> {
                    // A null result intent returns early without touching the fields.
                    val contact = ContactPicker.readContact(this, intent ?: return)
                    binding.firstName.setText(contact.firstName)
                    binding.lastName.setText(contact.lastName)
                    binding.phoneNumber.setText(contact.phoneNumber)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume from the same intent; ACCESS_GROUP_ID is checked first, so an intent
        // carrying both extras opens in add mode.
        if (intent.hasExtra("ACCESS_GROUP_ID")) {
            accessGroup = intent.getSerializableExtra("ACCESS_GROUP_ID") as AccessGroup
            // For example ADMIN gives the add_administrator title, and every other group gives
            // add_user.
            if (accessGroup == AccessGroup.ADMIN) setTitleRes(R.string.add_administrator)
            else setTitleRes(R.string.add_user)
        } else if (intent.hasExtra(
                "APP_USER_ID"
            )
        ) {
            // A missing extra becomes an empty string; if no user comes back, the activity
            // finishes and none of the setup below runs.
            val user = Json.deserialize(
                intent.getStringExtra("APP_USER_ID").orEmpty(), AppUser::class.java
            ) ?: run {
                finish()
                return
            }
            if (user.accessGroup == AccessGroup.ADMIN) setTitleRes(R.string.administrator)
            else setTitleRes(R.string.user)
            binding.firstName.setText(user.firstName)
            // The fields are filled but disabled, so an existing user's name and phone can only be
            // viewed here.
            binding.firstName.isEnabled = false
            binding.lastName.setText(user.lastName)
            binding.lastName.isEnabled = false
            binding.phoneNumber.setText(user.phoneNumber)
            binding.phoneNumber.isEnabled = false
            binding.bottom.hide()
            binding.infoText2.hide()
            // Delete appears only for someone who is neither the legal owner nor the signed-in app
            // user, so a user opening their own entry sees no delete button.
            if (!user.isLegalOwner && user.appUserId != currentSession().getAppUserId()) {
                binding.deleteButton.show()
                binding.deleteButton.setOnClickListener(
                    DeleteClickListener(
                        this, user, 3
                    )
                )
            }
            // Resending is offered only while the user is still an invite.
            if (user.isInvite) {
                binding.resendInviteButton.show()
                binding.resendInviteButton.setOnClickListener(ResendInviteListener(this, user))
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
