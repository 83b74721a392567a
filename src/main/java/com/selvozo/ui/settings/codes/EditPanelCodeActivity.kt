/*
 * Adds or edits one panel user. With a "user" extra, onCreate fills the name, shows the key-tag
 * info, swaps the activate and deactivate buttons for temporary users and picks an edit title by
 * kind; without it, a "user_type" of 1, 2 or anything else picks the header. The code length extra
 * caps both code fields and is handed to a PanelUserValidator built at the end of onCreate, which
 * submitPanelUser later reads its fields and flags from. A submit checks the name, then the codes,
 * builds AddPanelUser and sends it either through LoaderLongRunningActivity or straight to
 * executeLongRunningCommand, and a result code 102 from that activity closes the screen.
 */
package com.selvozo.ui.settings.codes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import app.contacts.getTrimmedText
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.data.commands.AddPanelUser
import com.selvozo.data.commands.DeletePanelUser
import com.selvozo.models.PanelUser
import com.selvozo.sectoralarm.R
import com.selvozo.ui.LoaderLongRunningActivity
import databinding.EditPanelCodeBinding
import extensions.clearError
import com.selvozo.common.hide
import extensions.isViewEnabled
import app.settings.temperature.setVisible
import com.selvozo.common.show
import extensions.showError
import logging.Logger
import com.selvozo.validators.PanelUserValidator
import java.util.regex.Pattern

class EditPanelCodeActivity : BaseActivity(R.string.users_and_codes) {

    companion object {

        /**
         * Makes only new-user intents, since it never adds a "user" extra; onCreate reads userType
         * 1 as 24-hour, 2 as one-time and anything else as permanent.
         */
        @JvmStatic
        fun createIntent(context: Context, userType: Int, panelCodeLength: Int): Intent {
            return Intent(context, EditPanelCodeActivity::class.java)
                .putExtra("user_type", userType)
                .putExtra("com.selvozo.intent.extra.panel_code_length", panelCodeLength)
        }
    }

    val binding: EditPanelCodeBinding by lazy(LazyThreadSafetyMode.NONE) {
        EditPanelCodeBinding.inflate(layoutInflater)
    }

    /**
     * It is assigned at the end of onCreate, before any button can call submitPanelUser.
     */
    lateinit var validator: PanelUserValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before the base activity is created
        val binding = this.binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The length defaults to 4 when the extra is absent. Assigning the array replaces any
        // filters the fields already had, so with a length of 6 the seventh typed character is
        // dropped.
        val panelCodeLength = intent.getIntExtra("com.selvozo.intent.extra.panel_code_length", 4)
        binding.panelUsercode1.filters = arrayOf(InputFilter.LengthFilter(panelCodeLength))
        binding.panelUsercode2.filters = arrayOf(InputFilter.LengthFilter(panelCodeLength))

        // Only the buttons are swapped and no command is sent; submitPanelUser later reads the
        // activate button's state when choosing how to send.
        binding.deactivateButton.setOnClickListener {
            binding.deactivateButton.hide()
            binding.activateButton.show()
        }
        binding.deleteButton.setOnClickListener {
            // The cast needs the "user" extra, which exists only in edit mode, because the delete
            // button is hidden for new users.
            val panelUser = intent.getSerializableExtra("user") as PanelUser
            executeLongRunningCommand(
                DeletePanelUser(
                    panelUser.index,
                    panelUser.type,
                    panelUser.name,
                    panelUser.hasTag
                )
            )
        }
        binding.activateButton.setOnClickListener { submitPanelUser() }
        binding.doneButton.setOnClickListener { submitPanelUser() }

        val isNewUser: Boolean
        if (intent.hasExtra("user")) {
            val panelUser = intent.getSerializableExtra("user") as PanelUser
            binding.panelUsername.setText(panelUser.name)
            binding.keyTagInfo.setVisible(panelUser.hasTag)
            // An inactive temporary user loses the done button, which leaves activate as the only
            // way to submit.
            if (panelUser.isTemporary) {
                if (panelUser.isActive) {
                    binding.deactivateButton.show()
                } else {
                    binding.doneButton.hide()
                    binding.activateButton.show()
                }
            }
            when {
                // The 24-hour check is made before the one-time check, and any other user is
                // titled permanent.
                panelUser.isTwentyFourHour -> {
                    setHeader(R.string.edit_24h_user)
                    setTitle(R.string.edit_24h_user)
                }
                panelUser.isOneTime -> {
                    setHeader(R.string.edit_one_time_user)
                    setTitle(R.string.edit_one_time_user)
                }
                else -> {
                    setHeader(R.string.edit_permanent_user)
                    setTitle(R.string.edit_permanent_user)
                }
            }
            isNewUser = false
        } else {
            // new user
            binding.changeCodeInfo.hide()
            // A new user has nothing to delete and no key tag to describe.
            binding.deleteButton.hide()
            binding.keyTagInfo.hide()

            when (intent.getIntExtra("user_type", 0)) {
                1 ->
                    setHeader(R.string.add_twenty_four_hour_user)
                2 ->
                    setHeader(R.string.add_onetime_user)
                else ->
                    setHeader(R.string.add_permanent_user)
            }
            isNewUser = true
        }

        // The validator keeps the fields, the code length and the isNewUser flag that
        // submitPanelUser reads back.
        validator = PanelUserValidator(
            panelCodeLength,
            binding.panelUsername,
            binding.panelUsercode1,
            binding.panelUsercode2,
            isNewUser,
            translationService()
        )
    }

    fun submitPanelUser() {
        val binding = this.binding

        // An existing user with both code fields left empty only needs a valid name
        val onlyUsername = !validator.isNewUser &&
            validator.codeInput.getTrimmedText().length == 0 &&
            validator.codeConfirmationInput.getTrimmedText().length == 0

        val usernameInput = validator.usernameInput
        val translationService = validator.translationService
        val nameAccepted: Boolean
        // A name must be non-empty after trimming, use only characters U+0000 to U+00FF, and be at
        // most 8 long. "ABCDEFGH" passes, "ABCDEFGHI" fails on length, and a name holding U+0142
        // fails on characters.
        if (usernameInput.getTrimmedText().length < 1) {
            usernameInput.showError(R.string.name_required, translationService)
            nameAccepted = false
        } else if (Pattern.matches("^[\u0000-\u00ff]*$", usernameInput.getTrimmedText())) {
            usernameInput.clearError()
            nameAccepted = true
        } else {
            usernameInput.showError(R.string.text_contains_invalid_characters, translationService)
            nameAccepted = false
        }

        var usernameValid = false
        // The length check runs only after the earlier checks pass, so the field shows one error
        // at a time.
        if (nameAccepted) {
            if (usernameInput.getTrimmedText().length > 8) {
                usernameInput.showError(R.string.panel_user_name_max_length, translationService)
            } else {
                usernameInput.clearError()
                usernameInput.clearError()
                usernameValid = true
            }
        }

        val valid = if (onlyUsername) {
            usernameValid
        } else {
            // Both code checks run so that every field shows its error
            val codeValid = validator.isCodeValid()
            val codeConfirmed = validator.isCodeConfirmed()
            usernameValid && codeValid && codeConfirmed
        }
        // Returns without sending anything; the failing fields already show their errors.
        if (!valid) {
            return
        }

        val username = binding.panelUsername.getTrimmedText()
        // The command takes its code from the first field, and the confirmation field is only
        // compared during validation.
        val code = binding.panelUsercode1.getTrimmedText()

        val panelUserType: Int
        val panelUserIndex: Int
        // An edit keeps the stored type and index, while a new user takes its type from the extra
        // and uses index -1.
        if (intent.hasExtra("user")) {
            val panelUser = intent.getSerializableExtra("user") as PanelUser
            panelUserType = panelUser.type
            panelUserIndex = panelUser.index
        } else {
            panelUserType = intent.getIntExtra("user_type", 0)
            panelUserIndex = -1
        }

        val reuseCode = binding.activateButton.isViewEnabled
        val command = AddPanelUser(panelUserIndex, panelUserType, code, username)

        // An empty code with the activate button not enabled goes through
        // LoaderLongRunningActivity with a sync message and request code 1; every other case runs
        // the command directly.
        if ("" == code && !reuseCode) {
            val intent = Intent(this, LoaderLongRunningActivity::class.java)
                .putExtra("command", command)
                .putExtra("msg", R.string.syncronize_panelusers_infotxt)
            startActivityForResult(intent, 1)
        } else {
            executeLongRunningCommand(command)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("onActivityResult " + resultCode)
        // Only result code 102 closes the screen, and any other code leaves it open.
        when (resultCode) {
            102 -> {
                finish()
            }
        }
    }
}
