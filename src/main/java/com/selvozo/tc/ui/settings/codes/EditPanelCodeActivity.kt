/*
 * Lets the user add a new panel user code or edit an existing one, depending on whether the
 * launching intent carries a serialized PanelUserDto under "user". onCreate reads the intent once
 * to cap the code length, wire the label and button listeners, pick which views and which title to
 * show, and build the CodeFieldValidator. submit relies on that lateinit validator, so it must not
 * run before onCreate. submit validates the form, rereads the intent for index and type, then
 * either opens a password dialog or starts a password command carrying an AddPanelUser action. A
 * result code of 102 from a launched activity closes the screen.
 */
package com.selvozo.tc.ui.settings.codes

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import app.consent2.PasswordDialogFragment
import app.consent2.ResultCallback
import app.consent2.TitledActivity
import app.consent2.BaseActivity.Companion.startPasswordCommand
import androidx.databinding.DataBindingUtil
import app.form.FormUtils
import com.google.android.material.textfield.TextInputEditText
import localization.StringProvider
import com.selvozo.tc.R
import com.selvozo.models.PanelUserDto
import app.ui.binding.PanelCodeBinding
import app.handlers.ClickHandler
import app.ui.listeners.MultiActionClickListener
import logging.Logger
import app.dalmevik.ui.PasswordResultHandler
import panelusers.AddPanelUser as AddPanelUserAction
import app.settings4.SecurityQuestionClickListener
import app.chat.SwitchClickListener
import app.contacts.getTrimmedText
import app.ui.listeners2.CodeFieldValidator
import app.settings.temperature.isVisible
import app.settings.temperature.setGone
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible

class EditPanelCodeActivity : TitledActivity(R.string.add_user_code_click_listener_set_checkpoint) {

    // Bindings
    // The tc mapper binds settings_codes_edit to PanelCodeBinding: the inputs are code (first), repeat
    // (second) and name (third); the labels are change-code info, deactivate and delete.
    private val binding: PanelCodeBinding by lazy (LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<PanelCodeBinding>(layoutInflater, R.layout.settings_codes_edit, null, false)
    }

    private lateinit var validator: CodeFieldValidator

    override fun onCreate(savedInstanceState: Bundle?) {

        // Inside binding.run the binding's views are reached unqualified, and "this" is the
        // binding, which is why the listeners are given this@EditPanelCodeActivity.
        binding.run {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)

            // The length defaults to 4 when the extra is missing. The same limit goes on both code
            // fields, so with a length of 6 a seventh digit cannot be typed into either one.
            val mCodeLength = intent.getIntExtra("com.selvozo.intent.extra.panel_code_length", 4)
            mFirstInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mCodeLength))
            mSecondInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mCodeLength))
            mSecondLabel.setOnClickListener(MultiActionClickListener(4, this@EditPanelCodeActivity))
            mThirdLabel.setOnClickListener(SecurityQuestionClickListener(1, this@EditPanelCodeActivity))


            mSubmitButton.setOnClickListener(SwitchClickListener(3, this@EditPanelCodeActivity))

            mActionButton.setOnClickListener(ClickHandler(3, this@EditPanelCodeActivity))
            // isAdd becomes true only when no "user" extra is present, and is passed to the
            // validator so it can treat add and edit differently.
            var isAdd = false
            if (intent.hasExtra("user")) {

                val puser = intent.getSerializableExtra("user") as PanelUserDto
                mThirdInput.setText(puser.name)


                mHasKeyTagLabel.setGoneIf(puser.hasTag)



                // For a temporary user, an active code shows mSecondLabel. An inactive code swaps
                // mActionButton for mSubmitButton, and that visibility later steers submit.
                if (puser.isTemporary()) {
                    if (puser.isActive) mSecondLabel.setVisible()
                    else {
                        mActionButton.setGone()
                        mSubmitButton.setVisible()
                    }
                }


                if (puser.isTwentyFourHour()) {
                    setTitleResource(R.string.edit_panel_code_activity_set_toolbar_title_02bb)
                    setTitle(R.string.edit_panel_code_activity_set_toolbar_title_02bb)
                }
                else if (puser.isOneTime()) {
                    setTitleResource(R.string.edit_panel_code_activity_set_toolbar_title_02bd)
                    setTitle(R.string.edit_panel_code_activity_set_toolbar_title_02bd)
                }
                else {
                    setTitleResource(R.string.edit_panel_code_activity_set_toolbar_title_02be)
                    setTitle(R.string.edit_panel_code_activity_set_toolbar_title_02be)
                }
            }
            else {

                mFirstLabel.setGone()
                mThirdLabel.setGone()
                mHasKeyTagLabel.setGone()
                // A missing extra reads as DEFAULT_VALUE (0), which matches neither 1 nor 2, so it
                // gets the last title.
                when (intent.getIntExtra("user_type", DEFAULT_VALUE)) {
                    1 -> setTitleResource(R.string.edit_panel_code_activity_set_toolbar_title_0065)
                    2 -> setTitleResource(R.string.edit_panel_code_activity_set_toolbar_title)
                    else -> setTitleResource(R.string.edit_panel_code_activity_set_toolbar_title_0061)
                }

                isAdd = true
            }

            validator = CodeFieldValidator(
                mCodeLength,
                mThirdInput,
                mFirstInput,
                mSecondInput,
                isAdd,
                translationService
            )

        }
    }


    fun submit() {

        // When matchRequired is false and both code fields are blank, only the name is checked, so
        // an edit that changes just the name can pass. Otherwise the non-short-circuit "and" runs
        // all three checks, so an empty name and a bad code are both flagged in one tap.
        if (!validator.run {
                if(!matchRequired &&
                    code1Input.getTrimmedText().isEmpty() &&
                    code2Input.getTrimmedText().isEmpty())
                    validateRequired(nameInput, errorReporter)
                else
                    validateRequired(nameInput, errorReporter) and validateCode1() and validateCode2()
            })
            return

        val inputCode = binding.mFirstInput.getTrimmedText()
        val name = binding.mThirdInput.getTrimmedText()

        val index: Int
        val type: Int

        if (intent.hasExtra("user")) {
            val puser = intent.getSerializableExtra("user") as PanelUserDto
            type = puser.type
            index = puser.index
        }
        else {
            type = intent.getIntExtra("user_type", DEFAULT_VALUE)
            // -1 stands for "no existing index" in add mode and goes to the action or the handler
            // unchanged.
            index = -1
        }
        // Without a code and with the activate button hidden, the account password is asked for first
        if ("" == inputCode && !binding.mSubmitButton.isVisible())
        {
            // The handler gets the same index, type, code and name that the direct path passes to
            // AddPanelUserAction.
            val resultHandler = PasswordResultHandler(this@EditPanelCodeActivity, index, type, inputCode, name)
            val dialog = PasswordDialogFragment()
            // The listener is registered before the dialog is shown and is tied to this activity's
            // lifecycle, so the "password-dialog-result" result reaches ResultCallback only while
            // the activity is active.
            supportFragmentManager.setFragmentResultListener("password-dialog-result", this@EditPanelCodeActivity, ResultCallback(resultHandler))
            dialog.show(supportFragmentManager, "PasswordDialogForAccount")
        }
        else {
            startPasswordCommand(this, AddPanelUserAction(index, type, inputCode, name))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("onActivityResult $resultCode")
        if(resultCode == 102){
            finish()
        }
    }

    companion object{
        /**
         * Used as the fallback for the "user_type" extra in both onCreate and submit, so both see
         * the same type when it is absent.
         */
        const val DEFAULT_VALUE = 0
    }
}

/** The name check NameFocusListener runs on focus loss; without strings only a non-empty name is required. */
private fun validateRequired(input: TextInputEditText, strings: StringProvider?): Boolean =
    strings?.let { FormUtils.validateInput(input, 2, R.string.form_utils_first_name_valid, it, "[\\p{L} ,.'’]+") } ?: input.getTrimmedText().isNotEmpty()
