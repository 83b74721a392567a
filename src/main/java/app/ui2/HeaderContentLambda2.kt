package app.ui2

import androidx.compose.runtime.Composable

// Renders the given content item inside a vertical spacing scope.
fun headerContentLambda(
    composable: @Composable (HeaderContentModel) -> Unit,
    content: HeaderContentModel?
): @Composable TextHelper.PageScope.() -> Unit = {
    composable(content as HeaderContentModel)
}
