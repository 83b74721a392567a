/*
 * Gives automation fragments a ViewModel shared across the automation navigation graph and starts
 * error observation once the view exists. It also builds Material confirmation dialogs whose texts
 * are string resource ids resolved through the injected translation service, and whose buttons get
 * click listeners built from a DraraRixAction and this fragment.
 */
package app.automation.ui2

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvozo.crow.R
import javax.inject.Inject
import localization.StringProvider
import app.localstore.RealTranslationService
import app.automation.rules.DraraRixAction
import app.automation.rules.DraraRixViewModel
import app.handlers.StateHandler

open class AutomationFragmentBase : BaseInjectableFragment() {
    /**
     * Set by Hilt injection; reading it before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Scoped to the automation_nav_graph back stack entry, so all fragments in that graph share
     * one instance and its state.
     */
    val viewModel: DraraRixViewModel by hiltNavGraphViewModels(R.id.automation_nav_graph)

    /**
     * Observing through viewLifecycleOwner removes the observer when the view is destroyed, so a
     * recreated view does not add a second one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A request without a title throws NullPointerException here, because the title is forced
        // non-null.
        // Each disarm state goes to the confirmation and disarm dialogs of StateHandler.
        viewModel.errorFlow.observe(viewLifecycleOwner, StateHandler(6, this))
    }

    // Buttons without a text are left out; the negative button is always shown.
    fun showConfirmationDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int? = null,
        @StringRes positiveTextRes: Int? = null,
        positiveAction: DraraRixAction? = null,
        @StringRes neutralTextRes: Int? = null,
        neutralAction: DraraRixAction.DiscardChangesClickedYes? = null,
        @StringRes negativeTextRes: Int?,
        negativeAction: DraraRixAction.DisarmPanelClickedNo? = null,
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_AlertDialog)
            .apply {
                // The cast back to RealTranslationService always succeeds, since that is the
                // declared type of the field that getTranslationService returns.
                setTitle((getTranslationService() as RealTranslationService).getStringById(titleRes))
                messageRes?.let {
                    setMessage((getTranslationService() as RealTranslationService).getStringById(it))
                }
                positiveTextRes?.let {
                    setPositiveButton((getTranslationService() as RealTranslationService).getStringById(it), ConfirmItemClickListener(positiveAction, this@AutomationFragmentBase))
                }
                neutralTextRes?.let {
                    setNeutralButton((getTranslationService() as RealTranslationService).getStringById(it), ClearItemClickListener(neutralAction, this@AutomationFragmentBase))
                }
                // negativeTextRes has no default and must be non-null, or the !! throws
                // NullPointerException.
                setNegativeButton((getTranslationService() as RealTranslationService).getStringById(negativeTextRes!!), RemoveItemClickListener(negativeAction, this@AutomationFragmentBase))
            }
        builder.create().show()
    }

    fun getTranslationService(): StringProvider {
        return translationService
    }
}
