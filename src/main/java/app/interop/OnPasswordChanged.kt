/*
 * Replaces the view model's state with a copy whose disarmCode is the given password.
 */
package app.interop

class OnPasswordChanged(
    private val viewModel: AddWiFiManuallyViewModel
) : (String) -> Unit {
    override fun invoke(password: String) {
        viewModel.state = viewModel.state.copy(disarmCode = password)
    }

}
