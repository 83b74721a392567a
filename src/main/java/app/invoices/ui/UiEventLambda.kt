/*
 * One callback class bundles four unrelated handlers, chosen by the kind field. Kind 0 fills a
 * lazy list with the title and invoice groups. Kind 1 returns a chosen lock language to a fragment
 * and navigates back. Kind 2 tells a phone input view that its number changed. Any other value
 * updates a contact's groups. The invoke argument, contactDetail and onChange are untyped and are
 * cast inside each branch. A caller passing types that don't match its kind gets a
 * ClassCastException.
 */
package app.invoices.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import com.selvozo.crow.home.products.locks.settings.language.LockLanguageSelectorFragment
import com.selvozo.models.LockLanguage
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import com.selvozo.ui.people.view.PhoneNumberInputView

import androidx.compose.foundation.lazy.LazyListScope

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import people.binding.PhoneNumberInputBinding

/** Shared callback object; [kind] selects which of the bundled callback bodies runs. */
class UiEventLambda(
    val kind: Int,
    val contactDetail: Any?,
    val onChange: Any?
) : Function1<Any?, Unit> {

    /**
     * This constructor always sets kind to 3, which runs the else branch: it copies
     * contactDetail with the new groups and passes it to onChange.
     */
    constructor(onChange: (ContactDetailUiModel) -> Unit, contactDetail: ContactDetailUiModel) :
        this(3, contactDetail, onChange)

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val lazyListScope = p1 as LazyListScope
                lazyListScope.item { renderScreenTitle() }

                val invoices = contactDetail as ImmutableMap<String, List<AccountInvoiceModel>>?
                if (invoices != null) {
                    // For each month key, a sticky header is added, then one item holding that
                    // month's whole invoice list; a null map leaves only the title.
                    invoices.forEach { (month, invoicesGroup) ->
                        lazyListScope.stickyHeader { InvoiceGroupHeader(month) }
                        val onInvoiceClick = onChange as (AccountInvoiceModel) -> Unit
                        lazyListScope.item {
                            InvoiceRow(
                                invoices = invoicesGroup.toImmutableList(),
                                onInvoiceClick = onInvoiceClick
                            )
                        }
                    }
                }
            }

            1 -> {
                // A null language still sets the fragment result, with both bundle values null.
                val language = p1 as LockLanguage?

                val bundle = bundleOf(
                    "LOCK_LANGUAGE" to language?.language,
                    "LOCK_LANGUAGE_ID" to language?.id
                )

                (contactDetail as LockLanguageSelectorFragment).setFragmentResult(
                    "LOCK_LANGUAGE_FRAGMENT_RESULT",
                    bundle
                )
                // The result is set before the back stack is popped. The navigation controller is
                // looked up from the view passed as onChange.
                androidx.navigation.Navigation.findNavController(onChange as ComposeView).popBackStack()
            }

            2 -> {
                // The view is notified with the binding held in onChange.
                p1 as String
                (contactDetail as PhoneNumberInputView).notifyNumberChanged(onChange as PhoneNumberInputBinding)
            }

            else -> {
                val groups = p1 as ContactGroupsUiModel
                // Only contactGroup is replaced, so every other contact field keeps the value
                // captured at construction.
                val contact = (contactDetail as ContactDetailUiModel).copy(contactGroup = groups)
                (onChange as (ContactDetailUiModel) -> Unit).invoke(contact)
            }
        }
    }
}
