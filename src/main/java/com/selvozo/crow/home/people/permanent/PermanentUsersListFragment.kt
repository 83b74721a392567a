/*
 * Shows the permanent users list, its count title, an add button with a limit tooltip and error
 * snackbars, all driven by PermanentUsersViewModel.state. onViewCreated builds the adapter, whose
 * row clicks register a result listener for the edit dialog and then navigate to it with the
 * clicked personId. It then observes state: Results updates the title, button and list, and Error
 * shows a styled snackbar. The loading value and lifecycle owner are handed to the data binding.
 * showErrorDialog builds a single-button alert naming a person.
 */
package com.selvozo.crow.home.people.permanent

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.R
import com.selvozo.crow.databinding.PermanentUsersListFragmentBinding
import androidx.fragment.app.Fragment as BaseFragment
import common.DismissDialogListener
import common.UserClickListener
import decoration.BottomDividerItemDecoration
import decoration.ItemSpaceDecoration
import dialogs.DialogResultCallback
import javax.inject.Inject
import results.setResultListener
import state.State
import translation.GetTranslation
import ui.applyStyle
import utils.TopDividerItemDecoration
import utils.errorMessage
import com.selvozo.extensions.navigateSafely
import com.selvozo.extensions.viewBinding
import app.settings.temperature.gone
import app.settings.temperature.visibleIf as showIf

class PermanentUsersListFragment : BaseFragment(R.layout.permanent_users_list_fragment) {

    @Inject
    lateinit var getTranslation: GetTranslation

    private val binding by viewBinding(PermanentUsersListFragmentBinding::bind)
    private val viewModel by viewModels<PermanentUsersViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the delegated binding once, so the click lambda, the result listener and the
        // observer all use this same instance.
        val binding = binding
        val adapter = PermanentUsersAdapter(
            UserClickListener { user ->
                val personId = user.personId
                // Registered on every row click before navigating, so the edit dialog's result
                // under this key reaches EditResultListener.
                setResultListener(
                    this,
                    "edit-permanent-user-dialog-result",
                    DialogResultCallback(EditResultListener(this, binding))
                )
                val navController = findNavController()
                // Single-top keeps quick repeated clicks from stacking a second copy of a
                // destination that is already on top.
                val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
                // Navigate only when the action is reachable from the current destination
                if (navController.currentDestination?.getAction(2131297082) != null) {
                    val arguments = Bundle()
                    arguments.putString("personId", personId)
                    navController.navigate(2131297082, arguments, navOptions)
                }
            },
            getTranslation
        )
        with(binding.permanentUsersList) {
            addItemDecoration(TopDividerItemDecoration(resources, 2131100485))
            addItemDecoration(BottomDividerItemDecoration(resources, 2131100485))
            addItemDecoration(ItemSpaceDecoration(resources, 2131100485))
            this.adapter = adapter
        }
        // Initial title shown until the first Results arrives and replaces it with the formatted
        // count.
        binding.title.text = getTranslation.getString(2131952879)
        viewModel.state.observe(viewLifecycleOwner) { result ->
            when (result) {
                is State.Results -> {
                    val data = result.data
                    binding.title.text = getTranslation.format(arrayOf<Any>(data.count), 2131952880)
                    val addButtonState = data.addButtonState
                    val tooltip = binding.addPermanentTooltip
                    val button = binding.addPermanentButton
                    // Hidden is matched by equality, while Visible is matched by type because it
                    // carries limitReached.
                    if (addButtonState == AddButtonState.Hidden) {
                        button.hide()
                        tooltip.gone()
                    } else if (addButtonState is AddButtonState.Visible) {
                        button.show()
                        // When the limit is reached, the button is disabled and the tooltip is
                        // shown; otherwise the button is enabled and showIf hides the tooltip.
                        button.isEnabled = !addButtonState.limitReached
                        // Uses the same action id as the row clicks, but passes no personId and
                        // registers no result listener.
                        button.setOnClickListener { navigateSafely(ActionOnlyNavDirections(2131297082)) }
                        tooltip.showIf(addButtonState.limitReached)
                        tooltip.setTooltip(getString(2131952843))
                    }
                    // The list is refreshed for every Results state, whichever button branch ran.
                    adapter.submitUsers(data.users)
                }
                is State.Error -> {
                    val snackbar = Snackbar.make(binding.root, errorMessage(result.error), Snackbar.LENGTH_LONG)
                    snackbar.applyStyle()
                    snackbar.show()
                }
            }
        }
        // Setting lifecycleOwner lets binding expressions that observe LiveData update only while
        // the view is alive.
        binding.setLoading(viewModel.loading)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun showErrorDialog(context: Context, firstName: String, lastName: String) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(getTranslation.getString(2131952076))
        // First and last names are joined with a single space and inserted into the formatted
        // message.
        builder.setMessage(getTranslation.format(arrayOf<Any>("$firstName $lastName"), 2131952592))
        builder.setPositiveButton(getTranslation.getString(2131951727), DismissDialogListener())
        builder.show()
    }
}
