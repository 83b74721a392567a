package com.selvozo.tc.ui.settings.codes

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import app.consent2.PasswordDialogFragment
import app.consent2.ResultCallback
import app.consent2.TitledActivity
import base.startPasswordCommand
import com.selvozo.models.PanelUserDto
import app.ui.binding.PanelCodeBaseBinding
import app.handlers.ClickHandler
import app.ui.listeners.MultiActionClickListener
import logging.Logger2
import app.dalmevik.ui.PasswordResultHandler
import panelusers.AddPanelUserAction
import app.settings4.SecurityQuestionClickListener
import app.chat.SwitchClickListener
import app.contacts.getTrimmedText
import validation.validateRequired
import app.ui.listeners2.CodeFieldValidator
import app.settings.temperature.isVisible
import app.settings.temperature.setGone
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible

class EditPanelCodeActivity : TitledActivity(2132019257) {

    // Bindings
    private val binding: PanelCodeBaseBinding by lazy (LazyThreadSafetyMode.NONE) {
        PanelCodeBaseBinding.inflate(layoutInflater)
    }

    private lateinit var validator: CodeFieldValidator

    override fun onCreate(savedInstanceState: Bundle?) {

        binding.run {
            // binding.run reads binding first, so the layout is inflated here, before
            // super.onCreate runs.
            super.onCreate(savedInstanceState)
            setContentView(binding.root)

            // Falls back to 4 digits when the extra is absent; the same limit caps both code
            // fields and is passed to the validator.
            val mCodeLength = intent.getIntExtra("com.selvozo.intent.extra.panel_code_length", 4)
            panelUsercode1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mCodeLength))
            mSecondInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mCodeLength))
            mChangeButton.setOnClickListener(MultiActionClickListener(4, this@EditPanelCodeActivity))
            mThirdLabel.setOnClickListener(SecurityQuestionClickListener(1, this@EditPanelCodeActivity))


            activateButton.setOnClickListener(SwitchClickListener(3, this@EditPanelCodeActivity))

            mActionButton.setOnClickListener(ClickHandler(3, this@EditPanelCodeActivity))
            var isAdd = false
            if (intent.hasExtra("user")) {

                val puser = intent.getSerializableExtra("user") as PanelUserDto
                panelUsername.setText(puser.name)


                // The key tag info is hidden for users that already have a tag.
                keyTagInfo.setGoneIf(puser.hasTag)



                // An inactive temporary user gets the activate button instead of the action
                // button, which also changes which path submit takes.
                if (puser.isTemporary) {
                    if (puser.isActive) mChangeButton.setVisible()
                    else {
                        mActionButton.setGone()
                        activateButton.setVisible()
                    }
                }


                if (puser.isTwentyFourHour) {
                    setToolbarTitle(2132017851)
                    setTitle(2132017851)
                }
                else if (puser.isOneTime) {
                    setToolbarTitle(2132017853)
                    setTitle(2132017853)
                }
                else {
                    setToolbarTitle(2132017854)
                    setTitle(2132017854)
                }
            }
            else {

                changeCodeInfo.setGone()
                mThirdLabel.setGone()
                keyTagInfo.setGone()
                // A missing user_type reads as DEFAULT_VALUE (0) and gets the else title.
                when (intent.getIntExtra("user_type", DEFAULT_VALUE)) {
                    1 -> setToolbarTitle(2132017253)
                    2 -> setToolbarTitle(2132017248)
                    else -> setToolbarTitle(2132017249)
                }

                // Set only when no user was passed; submit uses it to allow an edit with both code
                // fields empty.
                isAdd = true
            }

            validator = CodeFieldValidator(
                mCodeLength,
                panelUsername,
                panelUsercode1,
                mSecondInput,
                isAdd,
                translationService
            )

        }
    }


    fun submit() {

        if (!validator.run {
                // When editing with both codes empty, only the name is checked and the stored code
                // is left as is.
                if(!isAdd &&
                    code1Input.getTrimmedText().isEmpty() &&
                    code2Input.getTrimmedText().isEmpty())
                    validateRequired(nameInput, errorReporter)
                else
                    validateRequired(nameInput, errorReporter) and validateCode1() and validateCode2()
            })
            return

        val inputCode = binding.panelUsercode1.getTrimmedText()
        val name = binding.panelUsername.getTrimmedText()

        val index: Int
        val type: Int

        if (intent.hasExtra("user")) {
            val puser = intent.getSerializableExtra("user") as PanelUserDto
            type = puser.type
            index = puser.index
        }
        else {
            type = intent.getIntExtra("user_type", DEFAULT_VALUE)
            // -1 marks a new user with no index yet.
            index = -1
        }
        // Without a code and with the activate button hidden, the account password is asked for first
        if ("" == inputCode && !binding.activateButton.isVisible())
        {
            val resultHandler = PasswordResultHandler(this@EditPanelCodeActivity, index, type, inputCode, name)
            val dialog = PasswordDialogFragment.newInstance()
            supportFragmentManager.setFragmentResultListener("password-dialog-result", this@EditPanelCodeActivity, ResultCallback(resultHandler))
            dialog.show(supportFragmentManager, "PasswordDialogForAccount")
        }
        else {
            startPasswordCommand(AddPanelUserAction(index, type, inputCode, name))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.log("onActivityResult $resultCode")
        // Only result code 102 closes this screen; other results leave it open.
        if(resultCode == 102){
            finish()
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
