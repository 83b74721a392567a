package app.lifecycle

import androidx.lifecycle.ViewModel

/**
 * A view model without state or dependencies; the viewModel factory lambda
 * (app.interop.MultiCaseLambda, case 6) creates it with no arguments.
 */
class ScreenViewModel : ViewModel()
