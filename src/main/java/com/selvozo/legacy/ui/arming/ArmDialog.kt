/*
 * Full-screen dialog that runs the arming flow inside a child fragment container. It opens on
 * ArmModeFragment, or on CodePanelFragment when codeOnly put a CodeCommand in its arguments. Child
 * fragments call back through ArmingFlowListener. modeSelected either runs the command at once or
 * swaps in the code panel. runCommand hands the command to the ArmDialogListener and dismisses.
 * The close button and the back key report armingCancelled and dismiss.
 */
package com.selvozo.legacy.ui.arming

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvozo.common.arming.ArmingFlowListener
import com.selvozo.crow.R
import com.selvozo.data.commands.CodeCommand
import com.selvozo.services.Login
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArmDialog(val listener: ArmDialogListener? = null) :
    Hilt_ArmDialog(), ArmingFlowListener {

    @Inject
    lateinit var login: Login

    companion object {

        const val TAG = "ARM_DIALOG"

        private const val EXTRA_COMMAND = "com.selvozo.intent.extra.command"

        /**
         * Sets no arguments, so onViewCreated starts on the mode chooser.
         */
        fun armMode(fragment: ArmDialogListener): ArmDialog {
            return ArmDialog(fragment)
        }

        /**
         * The stored command is what makes onViewCreated skip the mode chooser and open
         * CodePanelFragment directly.
         */
        fun codeOnly(codeCommand: CodeCommand, armDialogListener: ArmDialogListener): ArmDialog {
            return ArmDialog(armDialogListener).apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_COMMAND, codeCommand)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.legacy_closeable_dialog, container)
    }

    private fun cancel() {
        listener?.armingCancelled()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.close).setOnClickListener {
            cancel()
        }

        // Acts only on key up, so one back press cancels once; returning true consumes the event
        // so the dialog's default back handling does not also run.
        dialog?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                cancel()
                true
            } else {
                false
            }
        }

        val initialFragment = if (arguments?.getSerializable(EXTRA_COMMAND) is CodeCommand) {
            CodePanelFragment.newInstance(
                arguments?.getSerializable(EXTRA_COMMAND) as CodeCommand
            )
        } else {
            ArmModeFragment.newInstance()
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, initialFragment)
            .commit()
    }

    override fun modeSelected(codeCommand: CodeCommand) {
        // Both flags must be true to skip code entry; otherwise the code panel replaces the mode
        // chooser and carries the same command.
        if (login.canBrameNia && login.brameNiaEnabled) {
            runCommand(codeCommand)
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CodePanelFragment.newInstance(codeCommand))
                .commit()
        }
    }

    /**
     * With a null listener the command is dropped, but the dialog still closes.
     */
    override fun runCommand(codeCommand: CodeCommand) {
        listener?.runArmingCommand(codeCommand)
        dismiss()
    }

}
