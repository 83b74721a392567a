/*
 * Lets the user pick a phone country code from a searchable list in a bottom sheet and hands the
 * choice back to the calling fragment. The companion show registers a fragment result listener on
 * the host under "country-code-dialog-result" and then navigates to this dialog. The dialog builds
 * localized country names, sorts them, and binds them to a list with search filtering. A click
 * closes the dialog and posts the chosen code under that same key, so the key must stay identical
 * in both places.
 */
package com.selvozo.crow.dialog.countrycode

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvozo.crow.R
import com.selvozo.crow.databinding.CountryCodePickerDialogBinding
import com.selvozo.crow.view.decoration.GroupedBackgroundItemDecor
import countrypicker.BaseCountryCodePickerDialog
import countrypicker.CountryCodeBinder
import countrypicker.CountryCodeResultListener
import countrypicker.CountryItem
import countrypicker.CountrySearchListener
import dagger.hilt.android.AndroidEntryPoint
import decoration.DividerItemDecor
import decoration.PaddingItemDecor
import dialogs.keepToolbarVisibleOnScrollAbove26
import com.selvozo.translations.LanguageUtil
import listadapter.SimpleListAdapter
import com.selvozo.common.phonenumberhelper.PhoneNumberHelper
import androidx.navigation.NavOptions
import ui.SpacingItemDecoration
import ui.configureSystemInsetsListener
import com.selvozo.extensions.viewBinding
import widget.onTextChanged
import androidx.core.os.bundleOf
import java.util.Comparator
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CountryCodePickerDialog : BaseCountryCodePickerDialog() {

    /**
     * Bound lazily from the inflated root, so it is only usable once onCreateView has returned.
     */
    val binding by viewBinding(CountryCodePickerDialogBinding::bind)

    @Inject
    lateinit var phoneNumberHelper: PhoneNumberHelper

    @Inject
    lateinit var languageUtil: LanguageUtil

    companion object {

        /**
         * The host must have a NavController. Single-top navigation keeps a second copy of the
         * dialog off the stack when it is already on top.
         */
        fun show(
            host: androidx.fragment.app.Fragment,
            onCountryCodeSelected: (PhoneNumberHelper.CountryCode) -> Unit,
        ) {

            // The listener is registered before navigating, so it is in place before the dialog
            // can post its result.
            host.setFragmentResultListener(
                "country-code-dialog-result",
                CountryCodeResultListener(onCountryCodeSelected),
            )

            host.findNavController().navigate(
                R.id.country_code_picker_dialog,
                null,
                NavOptions.Builder().setLaunchSingleTop(true).build(),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.country_code_picker_dialog, container, true)

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        // Binds the view before anything else touches it
        binding

        configureSystemInsetsListener(this)

        // Only the language is kept from the app locale. With tag "de", every country name comes
        // out in German, whatever region the app locale has.
        val languageTag = languageUtil.getLocale().language
        val locale = Locale.Builder().setLanguage(languageTag).build()

        val countries = phoneNumberHelper.getCountryCodes().map {
            // The locale carries just the region code, so getDisplayCountry returns the region's
            // name rendered in the language locale built above.
            val countryCode = Locale.Builder().setRegion(it.regionCode).build()

            CountryItem(
                value = it,
                name = countryCode.getDisplayCountry(locale)
            )
        }.sortedWith(CountryCodeComparator())

        val adapter = SimpleListAdapter(R.layout.cell_country_code, countries, CountryCodeBinder())
        adapter.onItemClickListener = object : SimpleListAdapter.OnItemClickListener<CountryItem> {
            override fun onItemClick(item: CountryItem) {

                // The result bundle carries this CountryCode under the key "country-code".
                val countryCode = item.value

                findNavController().popBackStack()

                setFragmentResult(
                    "country-code-dialog-result",
                    bundleOf("country-code" to countryCode)
                )
            }
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // The search listener gets both the adapter and the full sorted list.
        onTextChanged(binding.searchEditText, CountrySearchListener(adapter, countries))

        // The decorations are added in this order, and RecyclerView applies them in the order they
        // were added.
        binding.recyclerView.apply {
            addItemDecoration(SpacingItemDecoration(resources, 2131165363))
            addItemDecoration(GroupedBackgroundItemDecor(0))
            addItemDecoration(DividerItemDecor(resources))
            addItemDecoration(PaddingItemDecor(resources, 2131166028))
            this.adapter = adapter
        }
    }

    override fun getTheme() = 2132083531

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {

            // The cast assumes the base class builds a BottomSheetDialog. Any other dialog type
            // throws ClassCastException here.
            keepToolbarVisibleOnScrollAbove26(this as BottomSheetDialog, false)
        }

    /**
     * Orders items by their localized display name using plain String comparison, not by region or
     * dialing code.
     */
    private class CountryCodeComparator : Comparator<CountryItem> {
        override fun compare(o1: CountryItem, o2: CountryItem) =
            compareValues(o1.name, o2.name)
    }
}
