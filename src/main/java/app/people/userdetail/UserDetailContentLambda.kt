package app.people.userdetail

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.panel.ui.AppTheme
import app.systemaccess.ErrorComposables
import app.ui2.SnackbarComposables
import app.widget.WidgetIcon
import app.widget.WidgetLabel
import com.selvozo.data.model.WidgetState
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

// Content of the JupiterContext used by the permanent user detail form.
fun permanentUserDetailContent(
    onErrorConsume: () -> Unit,
    onCancel: () -> Unit,
    onNext: () -> Unit,
    updateUser: (FieldTc) -> Unit,
    user: PermanentUserDetailTcUiModel,
    highlight: Boolean
): @Composable AppTheme.() -> Unit = content@{
    // remember keeps one SnackbarHostState across recompositions, so a snackbar already queued or
    // showing is not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberUpdatedState lets the screen always call the latest onErrorConsume, even from a
    // lambda or effect started before a recomposition, without restarting it.
    val currentOnErrorConsume = rememberUpdatedState(onErrorConsume)
    SnackbarComposables.content(snackbarHostState, { Snackbar(it) }, Modifier) {
        // The AppTheme receiver is passed explicitly as this@content, because inside the snackbar
        // content lambda `this` may not refer to it.
        PermanentUserDetailScreen(
            this@content,
            user,
            keyboardController,
            coroutineScope,
            currentOnErrorConsume,
            highlight,
            onCancel,
            onNext,
            updateUser,
            snackbarHostState
        )
    }
}

// Content of the JupiterContext used by the 24-hour user detail form.
fun twentyFourHoursUserDetailContent(
    onErrorConsume: () -> Unit,
    onCancel: () -> Unit,
    onNext: () -> Unit,
    updateUser: Function1<*, Unit>,
    user: TwentyFourHoursUserUiModel,
    highlight: Boolean
): @Composable AppTheme.() -> Unit = content@{
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // These steps match the permanent form, so both screens remember state and handle errors the
    // same way.
    val currentOnErrorConsume = rememberUpdatedState(onErrorConsume)
    SnackbarComposables.content(snackbarHostState, { Snackbar(it) }, Modifier) {
        TwentyFourHoursUserDetailScreen(
            this@content,
            user,
            keyboardController,
            coroutineScope,
            currentOnErrorConsume,
            highlight,
            onCancel,
            onNext,
            updateUser,
            snackbarHostState
        )
    }
}

fun widgetContent(
    large: Boolean,
    state: WidgetState,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    modifier: Modifier,
    onClick: () -> Unit
): @Composable AppTheme.() -> Unit = content@{
    // Scale passed to ErrorComposables.content: large widgets get 1.8 times the default size,
    // others 1.0.
    val sizeFactor = if (large) 1.8f else 1.0f
    ErrorComposables.content(
        state,
        header,
        body,
        { WidgetLabel(this@content) },
        modifier,
        sizeFactor,
        onClick = onClick,
        icon = { WidgetIcon() }
    )
}
