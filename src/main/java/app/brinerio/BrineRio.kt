package app.brinerio

import androidx.compose.runtime.Composable
import com.selvozo.crow.home.products.cameras.brinerio.LoadingScreen
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioViewModel

@Composable
fun BrineRioScreen(viewModel: BrineRioViewModel) {
	val uiState = viewModel.uiState
	// Cancel goes to the view model; the modifier keeps its default.
	LoadingScreen(uiState.value, viewModel::onCancelClick)
}
