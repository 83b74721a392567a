package tc.history

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.HistoryBinding
import com.selvozo.tc.ui.home.history.HistoryFragment
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh of the tc history screen: the spinner is cleared straight away (the loader shows
 * the request) and the history is fetched again in the view model's scope.
 */
class HistoryRefreshListener(
    private val binding: HistoryBinding,
    private val fragment: HistoryFragment,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        binding.mRefreshLayout.isRefreshing = false
        // The same instance the fragment's viewModels() delegate holds (same owner, default key).
        val viewModel = ViewModelProvider(fragment)[HistoryViewModel::class.java]
        viewModel.viewModelScope.launch { HistoryUpdateContinuation(viewModel).invoke() }
    }
}
