/*
 * Phone entry UI built inside the app theme. PhoneField hands its arguments to PhoneFieldContent.
 * ShowCountryModal shows a modal bottom sheet whose content comes from ModalSheetContent, built
 * from the same sheet state, scope and callbacks. CountryList is a searchable country list that
 * reports the chosen prefix with a leading plus. The search text is the only state kept here,
 * remembered inside CountryList.
 */
@file:JvmName("PhoneFieldKt")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.country.CountryComparator
import app.country.FeaturedCountryComparator
import app.home.actions.PhoneCountryUtils
import app.panel.ui.ProvideContent
import com.selvozo.R

/**
 * Prefix picker and number field of PhoneFieldContent inside the app theme.
 */
@Composable
fun PhoneField(
    prefix: String,
    phoneNumber: String,
    updatePhone: (String, String, Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    ProvideContent {
        // PhoneFieldContent returns a function, which is called at once with ProvideContent's
        // receiver.
        PhoneFieldContent(modifier, enabled, phoneNumber, updatePhone, prefix)(this)
    }
}

@Composable
fun ShowCountryModal(
    onDismiss: () -> Unit,
    onCountrySelected: (String) -> Unit,
) {
    ProvideContent {
        // Both the sheet state and the scope are remembered, so they persist across
        // recompositions. The same sheetState goes to ModalBottomSheet and to the sheet content,
        // so the content acts on the sheet that is showing.
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        val sheetContent = ModalSheetContent(scope, sheetState, onDismiss, onCountrySelected)
        // A dismiss request from the sheet, such as a swipe down, goes straight to onDismiss
        // without hiding the sheet first.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = colors.background.primary,
            tonalElevation = 0.dp,
        ) {
            // The content built above is drawn with the sheet's own column scope.
            sheetContent(this)
        }
    }
}

/**
 * Searchable country list: featured countries first, then the rest, both narrowed by the search
 * text. Countries are libphonenumber's regions (PhoneCountryUtils), featured = its supportedRegions.
 */
@Composable
fun CountryList(onCountrySelected: (String) -> Unit) {
    ProvideContent {
        Column {
            // The search text starts empty, and an empty search matches every country because any
            // string contains the empty string.
            val searchState = remember { mutableStateOf("") }
            val hint = stringResource(R.string.phone_field_hint)
            val spacing = 24.dp
            OutlinedTextField(
                value = searchState.value,
                onValueChange = { text: String -> searchState.value = text },
                modifier = Modifier
                    .fillMaxWidth(1.0F)
                    .padding(start = spacing, top = spacing, end = spacing),
                placeholder = { Text(hint) },
            )
            // Featured countries first, then all others.
            val featured = PhoneCountryUtils.getSupportedCountries()
                .filter { PhoneCountryUtils.supportedRegions.contains(it.countryName) }
                .map { PhoneCountryUtils.localizeCountry(it) }
                .sortedWith(FeaturedCountryComparator())
            // This filter is the negation of the featured filter, so each supported country lands
            // in exactly one of the two groups.
            val others = PhoneCountryUtils.getSupportedCountries()
                .filter { !PhoneCountryUtils.supportedRegions.contains(it.countryName) }
                .map { PhoneCountryUtils.localizeCountry(it) }
                .sortedWith(CountryComparator(0))
            // Filtering after joining keeps featured countries ahead of the others in the shown
            // list.
            val entries = (featured + others).filter {
                // Names match without regard to case, and prefixes match as typed. Prefixes are
                // stored without the plus, so "44" matches prefix 44 but "+44" does not.
                it.countryName.contains(searchState.value, ignoreCase = true) ||
                    it.prefix.contains(searchState.value, ignoreCase = false)
            }
            LazyColumn(Modifier.fillMaxSize(1.0F).padding(spacing)) {
                // Each remaining country gets one clickable row.
                items(entries) { country ->
                    // Selection reports the dialling prefix with its plus, as validatePhoneNumber
                    // parses prefix + number with no region.
                    ListItem(
                        headlineContent = { Text(country.countryName) },
                        modifier = Modifier.clickable { onCountrySelected("+" + country.prefix) },
                        leadingContent = { Text("+" + country.prefix) },
                    )
                }
            }
        }
    }
}
