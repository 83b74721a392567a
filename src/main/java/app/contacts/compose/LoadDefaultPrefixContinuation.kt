/*
 * Keeps the resume result and label for a suspended ContactDetailViewModel.loadDefaultPrefix call.
 * When resumed, it re-enters that function with itself.
 */
package app.contacts.compose

import Sg.c_2
import Sg.e_2
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel

@e_2(
    c = "com.selvozo.ui.people.contacts.detail.ContactDetailViewModel",
    f = "ContactDetailViewModel.kt",
    l = [98],
    m = "loadDefaultPrefix"
)
class LoadDefaultPrefixContinuation(
    val viewModel: ContactDetailViewModel,
    completion: c_2?
) : c_2(completion) {
    var uiModel: ContactDetailUiModel? = null
    var collector: qi.W_2<*>? = null
    var prefixes: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`result`: Any?): Any? {
        this.result = result
        // The high bit is set while the lower bits are kept, so a label of 1 becomes 0x80000001.
        this.label = (this.label) or (Int.MIN_VALUE)
        return ContactDetailViewModel.loadDefaultPrefix(viewModel, this)
    }

}
