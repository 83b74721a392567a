/*
 * Shows a dialog whose frame holds either the code panel, when a CodeCommand arrives in the
 * arguments, or the mode options. A chosen mode comes back through modeSelected, which checks the
 * view model's canBrameNia flag and then either delivers the command at once or swaps in the code
 * panel. Results leave only through deliverCodeResult, which posts a fragment result and
 * dismisses.
 */
package codepanel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.models.Login
import com.selvozo.models.commands.ArmCommand
import com.selvozo.models.commands.CodeCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.selvozo.R

class ArmDialog : BaseArmingDialogFragment(), ArmDialogListener {

    lateinit var login: Login

    private val viewModel: ArmDialogViewModel by viewModels()

    /**
     * Holds the pending mode-selection collection so that a newer selection can cancel it.
     */
    private var modeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ui_Widget_UiKit_App_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_arm_dialog, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.cancelImageButton)!!.setOnClickListener { dismiss() }
        dialog?.setOnKeyListener(BackKeyDismissListener(this))

        // Missing arguments, a missing key or a value that is not a CodeCommand all give null
        // here, so the options are shown instead.
        val extraCommand = arguments?.getSerializable("com.selvozo.intent.extra.command") as? CodeCommand

        val fragmentToDisplay = if (extraCommand != null) {
            CodePanelFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("com.selvozo.intent.extra.command", extraCommand)
                }
            }
        } else {
            ArmOptionsFragment()
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.armDialogFrameLayout, fragmentToDisplay)
            .commit()
    }

    /**
     * Called by ArmOptionsFragment's buttons. Collection runs only while the dialog is RESUMED and
     * ends after the first value is handled.
     */
    override fun modeSelected(command: ArmCommand) {
        // A second tap while an earlier selection is still waiting cancels that one, so only the
        // latest command is acted on.
        modeJob?.cancel()
        modeJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.canBrameNia.collect { canBrameNia ->
                    // Quick arm skips the code panel and delivers the command directly.
                    if (canBrameNia) {
                        deliverCodeResult(command)
                    } else {
                        val fragmentToDisplay = CodePanelFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("com.selvozo.intent.extra.command", command)
                            }
                        }
                        childFragmentManager.beginTransaction()
                            .replace(R.id.armDialogFrameLayout, fragmentToDisplay)
                            .commit()
                    }
                    // Cancels the whole launched coroutine, not just this collection, so
                    // repeatOnLifecycle does not start collecting again on the next resume.
                    this@launch.cancel()
                }
            }
        }
    }

    override fun deliverCodeResult(command: CodeCommand) {
        // The caller must listen on this request key and read the command under the result key;
        // the result is set before dismiss, so it is already posted when the dialog closes.
        setFragmentResult("arm.dialog.request.key", bundleOf("arm.dialog.result.key" to command))
        dismiss()
    }
}
