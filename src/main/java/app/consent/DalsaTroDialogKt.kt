/*
 * Builds a Compose screen that offers two choices, a grant row and a deny row, followed by a short
 * question-and-answer list and a clickable terms link. DalsaTroScreen wraps DalsaTroContent in a
 * Scaffold with a close button and a snackbar host. DalsaTroContent works out whether each row is
 * selected, loading and clickable from current, pending and isLoading. DalsaTroEffects turns
 * events from a flow into snackbar messages, or into a close that reports a result and then
 * dismisses. launchDalsaTroDialog is the fragment-side entry: it navigates to the dialog and
 * relays the result bundle back to a callback.
 */
@file:JvmName("DalsaTroDialogKt")

package app.consent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.lifecycle.ObserveAsEvents
import com.selvozo.extensions.navigateSafely as navigateSafe
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import app.ui2.IconStyle
import app.ui2.StyledIcon
import app.ui2.showParagraph
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.crow.dialog.dalsatro.DalsaTroEvent
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.selvozo.crow.R
import localization.StringProvider

/**
 * Shows a heading and four fixed question-and-answer pairs, with a VerticalSpacer between each
 * pair.
 */
@Composable
fun FaqList(modifier: Modifier) {
    Column(modifier = modifier) {
        showParagraph(
            title = AppTheme.string(R.string.paragraph_l2),
        )

        // Only the first pair gets top padding, which separates the list from the heading; the
        // later pairs rely on the spacers instead.
        QuestionAnswerRow(
            question = AppTheme.string(R.string.faq1_question),
            answer = AppTheme.string(R.string.faq1_answer),
            modifier = Modifier.padding(top = ContactsDimens.spacing),
        )
        VerticalSpacer()
        QuestionAnswerRow(
            question = AppTheme.string(R.string.faq2_question),
            answer = AppTheme.string(R.string.faq2_answer),
        )
        VerticalSpacer()
        QuestionAnswerRow(
            question = AppTheme.string(R.string.faq3_question),
            answer = AppTheme.string(R.string.faq3_answer),
        )
        VerticalSpacer()
        QuestionAnswerRow(
            question = AppTheme.string(R.string.faq4_question),
            answer = AppTheme.string(R.string.faq4_answer),
        )
    }
}

@Composable
fun QuestionAnswerRow(
    question: String,
    answer: String,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // The string has one bold span for the question followed by plain text, so question "Q"
        // and answer "A" read as "Q — A" with only "Q" bold.
        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append(question)
            }
            append(" \u2014 ")
            append(answer)
        }
        Text(
            text = text,
            modifier = modifier,
            style = AppTheme.typography().body
        )
    }
}

@Composable
fun VerticalSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun DalsaTroEffects(
    events: Flow<DalsaTroEvent>,
    strings: StringProvider,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    onResult: (DalsaTroResult) -> Unit,
) {
    // showSnackbar suspends until the snackbar is gone, so it runs in this composition-scoped
    // coroutine rather than holding up event handling; the scope is cancelled when this composable
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Each event is handled by kind: ShowError resolves its message through strings and shows it
    // in the snackbar, and Close reports its result and then dismisses.
    ObserveAsEvents(flow = events) { event ->
        when (event) {
            is DalsaTroEvent.ShowError -> scope.launch {
                snackbarHostState.showSnackbar(strings.getString2(event.message))
            }

            is DalsaTroEvent.Close -> {
                // The result is handed over before onDismiss, so the caller receives it while this
                // composable is still in composition.
                onResult(event.result)
                onDismiss()
            }
        }
    }
}

@Composable
fun DalsaTroScreen(
    snackbarHostState: SnackbarHostState,
    current: DalsaTro,
    brand: String,
    pending: DalsaTro?,
    isLoading: Boolean,
    onGranted: () -> Unit,
    onDeclined: () -> Unit,
    onTerms: () -> Unit,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit,
) {
    JupiterContext {
        Scaffold(
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        ) { contentPadding ->
            Column(modifier = Modifier.padding(contentPadding)) {
                // Tapping close calls only onCancel; no result is passed back from this screen
                // itself.
                IconButton(onClick = onCancel) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                DalsaTroContent(
                    current = current,
                    brand = brand,
                    pending = pending,
                    isLoading = isLoading,
                    onGranted = onGranted,
                    onDeclined = onDeclined,
                    onTerms = onTerms,
                )
            }
        }
    }
}

@Composable
fun DalsaTroContent(
    current: DalsaTro,
    brand: String,
    pending: DalsaTro?,
    isLoading: Boolean,
    onGranted: () -> Unit,
    onDeclined: () -> Unit,
    modifier: Modifier = Modifier,
    onTerms: () -> Unit,
) {
    val spacing = ContactsDimens.spacing
    Column(modifier = modifier.padding(vertical = spacing)) {
        val smallSpacing = 8.dp
        showParagraph(
            title = AppTheme.string(R.string.video_consent_title),
            modifier = Modifier.padding(horizontal = smallSpacing),
        )
        // An option that is already the current consent is not clickable
        val isGranted = current == DalsaTro.Granted
        // Three inputs drive each row: enabled turns off both rows while isLoading is true,
        // loading swaps the radio for a spinner only on the row that matches pending, and selected
        // marks the row that matches current. For example, with current Denied, pending Granted
        // and isLoading true, the grant row shows a spinner, the deny row shows a checked radio,
        // and neither row is clickable.
        ConsentOption(
            title = AppTheme.string(R.string.video_consent_accept_title),
            description = AppTheme.formatString(R.string.video_consent_accept_description, brand),
            enabled = !isLoading,
            selected = isGranted,
            icon = painterResource(R.drawable.ic_video_consent_accept),
            iconStyle = IconStyle.Positive,
            loading = pending == DalsaTro.Granted,
            modifier = Modifier.padding(top = spacing).testTag("DalsaTroDialog.Screen.Accept"),
            onClick = if (isGranted) null else onGranted,
        )
        // If current equals neither Granted nor Denied, both flags are false and both rows stay
        // clickable while not loading.
        val isDenied = current == DalsaTro.Denied
        ConsentOption(
            title = AppTheme.string(R.string.video_consent_deny_title),
            description = AppTheme.formatString(R.string.video_consent_deny_description, brand),
            enabled = !isLoading,
            selected = isDenied,
            icon = painterResource(R.drawable.ic_video_consent_deny),
            iconStyle = IconStyle.Negative,
            loading = pending == DalsaTro.Denied,
            modifier = Modifier.padding(top = 16.dp).testTag("DalsaTroDialog.Screen.Deny"),
            onClick = if (isDenied) null else onDeclined,
        )
        // FaqList gets its own horizontal padding here because the surrounding column only pads
        // vertically.
        FaqList(modifier = Modifier.padding(top = 48.dp).padding(horizontal = smallSpacing))
        // The link calls onTerms regardless of isLoading, unlike the two option rows, which are
        // disabled while loading.
        Text(
            text = AppTheme.string(R.string.video_consent_terms),
            modifier = Modifier
                .padding(top = smallSpacing)
                .padding(horizontal = smallSpacing)
                .clickable { onTerms() },
            color = AppTheme.colors().text.link,
            textDecoration = TextDecoration.Underline,
            style = AppTheme.typography().body,
        )
    }
}

/**
 * A null onClick keeps the row from being clickable even when enabled is true, which is how the
 * row for the current choice ignores taps.
 */
@Composable
fun ConsentOption(
    title: String,
    description: String,
    enabled: Boolean,
    selected: Boolean,
    icon: Painter,
    iconStyle: IconStyle,
    loading: Boolean,
    modifier: Modifier,
    onClick: (() -> Unit)?,
) {
    JupiterContext {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(enabled = enabled && onClick != null) { onClick?.invoke() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StyledIcon(painter = icon, style = iconStyle)
            // weight(1f) gives the text column all the width left after the icon and the trailing
            // indicator, so long descriptions wrap instead of pushing the radio off the row.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(text = title, fontWeight = FontWeight.Bold)
                Text(text = description, style = AppTheme.typography().body)
            }
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else {
                // onClick is null, so the radio is only an indicator and the whole row takes the
                // tap; it greys out with the row when enabled is false.
                RadioButton(selected = selected, onClick = null, enabled = enabled)
            }
        }
    }
}

/**
 * The listener is registered under its own request key, which is separate from the bundle key the
 * result value is read from.
 */
fun launchDalsaTroDialog(
    fragment: Fragment,
    directions: NavDirections,
    onResult: (DalsaTroResult) -> Unit,
) {
    // The listener is registered before navigating, so a result set while the dialog is shown is
    // not missed. The result is read under "video-consent-result", where every consent dialog puts it.
    fragment.setFragmentResultListener("video-consent-dialog-result") { _, bundle ->
        @Suppress("DEPRECATION")
        val result = bundle.getSerializable("video-consent-result") as? DalsaTroResult
        // Delivers the result once the fragment is started; a missing result counts as delayed
        fragment.lifecycleScope.launch {
            // withStarted suspends until the fragment is at least STARTED, so onResult never
            // runs while the fragment is stopped, and it runs only once.
            fragment.withStarted {
                // A bundle without the entry, or with a value of another type, makes the safe cast
                // return null, and the caller then receives DELAYED.
                onResult(result ?: DalsaTroResult.DELAYED)
            }
        }
    }
    fragment.findNavController().navigateSafe(directions)
}
