/*
 * Shows a full-height, non-draggable bottom sheet where the user searches and picks a phone region
 * from the list that PhoneValidator supplies. Callers go through show, which registers a
 * fragment-result listener on the calling fragment and then navigates to this dialog. On creation
 * the dialog builds one list of regions paired with country names, translated into the app
 * language and sorted by name, and hands it to CountryItemAdapter. Search text narrows that same
 * list. Tapping a row pops the dialog and posts the region under the shared result key, which the
 * listener turns into a PhoneRegionResult.
 */
package com.selvozo.ui.people.dialog.countrycode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvozo.R
import com.selvozo.crow.databinding.CountryCodePickerDialogBinding
import com.selvozo.ui.people.view.decoration.GroupedBackgroundItemDecor
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DividerItemDecoration
import app.media.matchParentHeight
import app.settings.spacing.HorizontalSpacingDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.ui.people.view.decoration.BottomPaddingItemDecoration
import java.util.Locale
import javax.inject.Inject
import localization.LocaleProvider
import phone.validator.PhoneValidator
import com.selvozo.extensions.viewBinding

@AndroidEntryPoint
class CountryCodePickerDialog : BottomSheetDialogFragment() {

    companion object {
        private const val RESULT_KEY = "country-code-dialog-result"
        private const val COUNTRY_CODE_KEY = "country-code"

        /**
         * The listener has to be registered before navigating, so that the result set when a row
         * is tapped reaches this caller's onResult.
         */
        fun show(onResult: (PhoneRegionResult) -> Unit, fragment: Fragment) {
            fragment.setFragmentResultListener(RESULT_KEY) { _, bundle ->
                val region = bundle.get(COUNTRY_CODE_KEY) as? PhoneValidator.Region
                // A missing bundle entry, or one that is not a Region, is reported as Failure
                // instead of throwing.
                onResult(if (region != null) PhoneRegionResult.Success(region) else PhoneRegionResult.Failure)
            }

            // Single-top launching keeps a second picker from being pushed when this destination
            // is already on top of the back stack.
            fragment.findNavController().navigate(
                R.id.countryCodePickerDialog,
                null,
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .build()
            )
        }
    }

    @Inject
    lateinit var phoneNumberHelper: PhoneValidator

    @Inject
    lateinit var languageUtil: LocaleProvider

    private val binding by viewBinding(CountryCodePickerDialogBinding::bind)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.country_code_picker_dialog, container, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        matchParentHeight()

        // Only the language of the app locale is kept, so country names come out in that language:
        // region "DE" with language "de" gives "Deutschland".
        val locale = Locale
                .Builder()
                .setLanguage(languageUtil.locale.language)
                .build()

        val countries = phoneNumberHelper
                .getRegions()
                .map { region ->
                    val countryName = Locale
                            .Builder()
                            .setRegion(region.region)
                            .build()
                            .getDisplayCountry(locale)

                    PhoneRegionCountryNameUiModel(region, countryName)
                }
                .sortedBy { it.name }

        // The dialog is popped and then the chosen region is posted under RESULT_KEY; the fragment
        // result API holds the bundle until the listener registered in show can receive it.
        val adapter = CountryItemAdapter(countries) { item ->
                    findNavController().popBackStack()
                    setFragmentResult(RESULT_KEY, bundleOf(COUNTRY_CODE_KEY to item.region))
        }

        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        // Each change filters the full list again, so deleting text brings back the rows it hid;
        // an empty query matches everything, and typing "ger" keeps "Germany" regardless of case.
        binding.searchEditText.doAfterTextChanged { text ->
            val filteredList = countries.filter { it.name.startsWith(text.toString(), ignoreCase = true) }

            // Update an adapter with new list
            adapter.updateList(filteredList)
        }

        binding.recyclerView.run {
            addItemDecoration(HorizontalSpacingDecoration(resources, R.dimen.default_spacing_x2))
            addItemDecoration(GroupedBackgroundItemDecor(0))
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addItemDecoration(BottomPaddingItemDecoration(resources, R.dimen.bottom_padding_18))
            this.adapter = adapter
        }
    }

    override fun getTheme(): Int =
            R.style.BottomSheetWithCornerRadiusTheme

    /**
     * With dragging turned off, swiping down does not move or close the sheet; the close button
     * pops it instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                behavior.isDraggable = false
            }
}
