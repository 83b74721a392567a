/*
 * Shows the details screen for one smart plug: a toolbar whose title comes from the plug list in
 * the view model, plus error dialogs. The view model is shared with the other screens of the
 * evdavo navigation graph, so it must be resolved only after the fragment is attached and the
 * graph is on the back stack. Each error event loads translations for the selected language and
 * shows a dialog whose OK action pops this screen.
 */
package com.selvozo.crow.home.products.evdavo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.databinding.FragmentSmartplugDetailsBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment as BaseFragment
import de.SmartplugDetailsFragmentArgs
import com.selvozo.translations.LanguageUtil
import com.selvozo.services.TranslationService
import javax.inject.Inject

@AndroidEntryPoint
class SmartplugDetailsFragment : BaseFragment(R.layout.fragment_smartplug_details) {

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var languageUtil: LanguageUtil

    /**
     * Throws on first use, which is reading the title, if the fragment was created without an
     * arguments bundle.
     */
    private val args: SmartplugDetailsFragmentArgs by NavArgsLazy(SmartplugDetailsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Lazy so the lookup waits for the first viewModel access, after the fragment is attached.
     * getBackStackEntry throws if the evdavo graph is not on the back stack.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.crow_evdavo_nav_graph) }

    // Scoped to the evdavo nav graph so the list and details screens share one view model
    private val viewModel: EvdavoViewModel by createViewModelLazy(
        EvdavoViewModel::class,
        { backStackEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
    )

    /**
     * Only read inside observers tied to viewLifecycleOwner, so it is used only while the view
     * exists.
     */
    private val binding: FragmentSmartplugDetailsBinding by viewBinding(FragmentSmartplugDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Declared outside the observer and reassigned on each error event, so every dialog uses
        // freshly loaded strings.
        var translations: Map<TransKey?, String>

        // Observing with viewLifecycleOwner delivers events only while the view is active and
        // detaches the observer when the view is destroyed.
        viewModel.eventFlow.asLiveData(lifecycleScope.coroutineContext).observe(viewLifecycleOwner) {
            when (it) {
                is Event.Error -> {
                    // With no selected language this is an empty map, so every lookup below yields
                    // null for the dialog texts.
                    translations = languageUtil.getSelectedLanguage()?.let { language ->
                        translationService.loadTranslations(
                            language,
                            TextCategory.formatError()
                        )
                    }.orEmpty()

                    // The two branches differ only in the header and body keys and share the OK
                    // label and the pop-back action.
                    when (it.cause) {
                        ErrorCause.Connection -> {
                            Ui.showError(
                                requireContext(),
                                translations.get(TransKey.smartplugGeneralErrorHeader),
                                translations.get(TransKey.smartplugAccessibilityConnectionError),
                                translations.get(TransKey.errorMessageOk),
                                {
                                    // The dialog callback can run after the fragment is detached,
                                    // and this guard skips navigation in that case.
                                    if (isAdded) {
                                        findNavController().popBackStack()
                                    }
                                })
                        }
                        ErrorCause.Maintenance -> {
                            Ui.showError(
                                requireContext(),
                                translations.get(TransKey.smartplugMaintenanceErrorHeader),
                                translations.get(TransKey.smartplugAccessibilityMaintenanceError),
                                translations.get(TransKey.errorMessageOk),
                                {
                                    if (isAdded) {
                                        findNavController().popBackStack()
                                    }
                                })
                        }
                    }
                }
            }
        }

        // Runs again on each new plug list, reapplying all toolbar settings.
        viewModel.plugs.observe(viewLifecycleOwner, {
            binding.toolbar.toolbar.apply {
                navigationContentDescription = context.getString(R.string.evdavo_back)
                navigationIcon =
                    context.getDrawable(R.drawable.crow_ic_navigation_arrow_back_black_24dp)
                // If the list holds the plug's id, the newer name from the list is shown; if the
                // plug is absent, the name passed in the arguments is used.
                title = it.find { item -> item.id == args.plug.id }?.name ?: args.plug.name
                setNavigationOnClickListener {
                    if (isAdded) {
                        findNavController().popBackStack()
                    }
                }
            }
        })
    }
}
