/*
 * Builds a feedback screen in Jetpack Compose: a star rating card, then a comment field, a
 * disclaimer and a submit button once a rating is picked, and a snackbar that reports the outcome.
 * FeedbackScreenContent holds the rating and comment state and passes them, with the incoming
 * FeedbackUiState, to the page and the snackbar host. ErrorHandling turns that state into a
 * message and, for Success, calls the back callback once the snackbar ends. FeedbackForm disables
 * its inputs while the state is Loading. SubmitButton hides the keyboard and then hands the
 * current rating and comment upward through onSubmit.
 */
@file:JvmName("FeedbackScreenKt")

package feedback.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.selvozo.R
import com.selvozo.models.error.ApiError
import com.selvozo.ui.feedback.model.FeedbackUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.TextField
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.panel.ui.AppTheme.localizedString
import app.ui2.CardContainer
import app.ui2.showHeader as HeaderComponent
import feedback.ui.RatingBar

@Composable
fun ErrorHandling(
  state: FeedbackUiState,
  scope: CoroutineScope,
  snackbarHostState: SnackbarHostState,
  onSuccess: () -> Unit
) {
  // Only Error and Success produce text. Any other state, such as Loading, yields an empty string,
  // and the check below then shows no snackbar. A connection problem gets its own message, and
  // every other ApiError falls back to the general one.
  val errorMessage = when (state) {
    is FeedbackUiState.Error -> {
      if (state.apiError is ApiError.ConnectionProblem) {
        localizedString(R.string.ConnectionProblem_Message)
      } else {
        localizedString(R.string.GeneralProblem_Message)
      }
    }

    is FeedbackUiState.Success -> localizedString(R.string.ReviewAlert_Title)
    else -> ""
  }
  if (errorMessage.isNotEmpty()) {
    // rememberUpdatedState lets the running coroutine call the newest onSuccess even when the
    // caller passes a fresh lambda during recomposition, and it does this without restarting the
    // effect.
    val currentOnSuccess by rememberUpdatedState(onSuccess)
    // Keyed on state, so the snackbar is shown once per new state value, and recompositions with
    // an equal state do not show it again.
    LaunchedEffect(state) {
      // The snackbar is shown in its own coroutine, and onSuccess runs there once it is dismissed
      scope.launch {
        // showSnackbar suspends until the snackbar is dismissed or its short duration ends, so the
        // success callback fires only after the message has been on screen.
        snackbarHostState.showSnackbar(
          message = errorMessage,
          duration = SnackbarDuration.Short
        )
        // Only Success triggers the callback, and an error leaves the form in place.
        if (state is FeedbackUiState.Success) {
          currentOnSuccess()
        }
      }
    }
  }
}


@Composable
fun CommentsField(
  enabled: Boolean,
  value: String,
  modifier: Modifier,
  onValueChange: (String) -> Unit = {}
) {
  val focusManager = LocalFocusManager.current
  // The done action only clears focus, which closes the keyboard without submitting. The lambda is
  // rebuilt only when the focus manager changes.
  val onDone: (KeyboardActionScope.() -> Unit) = remember(focusManager) {
    {
      focusManager.clearFocus()
    }
  }
  val keyboardActions = KeyboardActions(onDone = onDone)
  // The field accepts line breaks and shows at most three lines. The test tag lets UI tests find
  // it.
  TextField(
    modifier = modifier
        .padding(start = 4.dp, top = 12.dp, end = 4.dp)
        .fillMaxWidth().testTag("Feedback.Screen.Form.Comments"),
    value = value,
    onValueChange = onValueChange,
    singleLine = false,
    maxLines = 3,
    label = { Text(AppTheme.string(R.string.Feedback_Commment)) },
    enabled = enabled,
    shape = RoundedCornerShape(12.dp),
    keyboardActions = keyboardActions
  )
}

@Composable
fun SubmitButton(
  enabled: Boolean,
  rating: Int,
  comment: String,
  onSubmit: (rating: Int, comment: String) -> Unit
) {
  val keyboardController = LocalSoftwareKeyboardController.current
  // Rating and comment are keys, so the lambda is rebuilt whenever they change. Without them, a
  // click would submit the values captured at the first composition.
  val onClick = remember(
    keyboardController, rating, comment, onSubmit
  ) {
    {
      // The controller may be null, and in that case only onSubmit runs.
      keyboardController?.hide()
      onSubmit(rating, comment)
    }
  }

  Button(
    modifier = Modifier.padding(top = 32.dp)
        .testTag("Feedback.Screen.Form.SubmitButton"),
    onClick = onClick,
    enabled = enabled
  ) {
    Text(AppTheme.string(R.string.Feedback_Submit_Action))
  }
}

@Composable
public fun FeedbackForm(
  state: FeedbackUiState,
  rating: Int,
  comment: String,
  onCommentChange: (String) -> Unit,
  onSubmit: (Int, String) -> Unit,
  modifier: Modifier,
  onRatingChange: (Int) -> Unit
) {
  // Every input is disabled while a submission is loading and enabled for any other state.
  val enabled = state != FeedbackUiState.Loading
  // A rating of 0 means no star has been chosen yet. Until one is picked, the comment field, first
  // disclaimer and submit button stay hidden.
  val showRatingTitle = rating != 0
  Box(
    modifier = modifier.fillMaxSize()
        .imePadding()
  ) {
    Column(
      modifier = Modifier.padding(bottom = 8.dp)
          .verticalScroll(rememberScrollState())
          .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      HeaderComponent(
        AppTheme.string(R.string.Feedback_Title),
        Modifier.padding(top = 8.dp)
      )
      Text(
        modifier = Modifier.padding(top = 24.dp),
        text = AppTheme.formattedString(R.string.Feedback_Queston, AppTheme.appName),
        textAlign = TextAlign.Start,
        style = AppTheme.typography.bodyLarge
      )

      ConstraintLayout {
        val ratingRef = createRef()
        Rating(
          enabled,
          rating,
          onRatingChange,
          Modifier.constrainAs(ratingRef) {
            top.linkTo(parent.top)
          }
        )
      }

      if (showRatingTitle) {
        // The progress indicator and the spacer share the same 24dp size, so the content below
        // does not shift when loading starts or ends.
        if (state == FeedbackUiState.Loading) {
          CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
          Spacer(modifier = Modifier.size(24.dp))
        }
        CommentsField(enabled, comment, Modifier, onCommentChange)
        FirstDisclaimer()
        // Remembered per onSubmit, so SubmitButton's own remember receives the same lambda as long
        // as the callback is unchanged.
        val onSubmitClick: (Int, String) -> Unit = remember(onSubmit) {
          { selectedRating, text -> onSubmit(selectedRating, text) }
        }
        SubmitButton(enabled, rating, comment, onSubmitClick)
      }

      // The second disclaimer is always shown, and its argument only changes its top padding.
      SecondDisclaimer(showRatingTitle)
    }
  }
}

@Composable
fun Rating(enabled: Boolean, rating: Int, onRatingChange: (Int) -> Unit, modifier: Modifier) {
  CardContainer(
    modifier = modifier
        .padding(start = 12.dp, top = 32.dp, end = 12.dp, bottom = 0.dp)
        .fillMaxWidth()
  ) {
    // The result of RatingBar is called with the card's receiver scope, so the bar is drawn inside
    // the card.
    RatingBar(rating, onRatingChange, enabled)(this)
  }
}

@Composable
public fun FeedbackScreen(
  state: FeedbackUiState,
  submitFeedback: (rating: Int, comment: String) -> Unit,
  onBackClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  JupiterContext {
    // The caller's modifier is applied to this outer Box and not to the content inside it.
    Box(modifier) {
      FeedbackScreenContent(
        state = state,
        submitFeedback = submitFeedback,
        onBackClick = onBackClick
      )
    }
  }
}

/** The form with its rating, comment and snackbar; a successful submission leaves through onBackClick. */
@Composable
fun FeedbackScreenContent(
  state: FeedbackUiState,
  submitFeedback: (rating: Int, comment: String) -> Unit,
  onBackClick: () -> Unit
) {
  // Rating and comment are held with remember, so they persist across recompositions but are reset
  // when this composable leaves composition or the activity is recreated.
  val rating = remember { mutableIntStateOf(0) }
  val comment = remember { mutableStateOf("") }
  val snackbarHostState = remember { SnackbarHostState() }
  // The coroutine scope belongs to this composable, so a pending snackbar coroutine is cancelled
  // when it leaves composition. onBackClick serves as the success callback and leaves the screen
  // after the success message.
  ErrorHandling(state, rememberCoroutineScope(), snackbarHostState, onBackClick)
  // The snackbar host reads the same state object that ErrorHandling receives.
  Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) { FeedbackSnackbar(state)(it) } }) { padding ->
    Box(Modifier.padding(padding)) { FeedbackPage(state, submitFeedback, rating, comment)(this) }
  }
}
@Composable
fun SecondDisclaimer(enabled: Boolean) {
  JupiterContext {
    // The top padding is 8dp when the rating section is visible above the disclaimer and 32dp when
    // the disclaimer follows the rating card directly.
    Text(
      modifier = Modifier.padding(
        start = 36.dp,
        end = 36.dp,
        top = if (enabled) 8.dp else 32.dp,
        bottom = 0.dp
      ).testTag(
        "Feedback.Screen.Form.SecondDisclaimer"
      ),
      text = AppTheme.formattedString(
        R.string.Feedback_Disclaimer_Last,
        AppTheme.appName
      ),
      textAlign = TextAlign.Center,
      style = AppTheme.typography.caption
    )
  }
}

@Composable
fun FirstDisclaimer() {
  Row(
    modifier = Modifier.padding(start = 4.dp, top = 32.dp, end = 4.dp, bottom = 0.dp)
  ) {
    // The content description is null, so accessibility services treat the icon as decorative. Its
    // tint follows the theme's primary icon color.
    Image(
      painter = painterResource(R.drawable.ui9_cup_with_straw_02),
      contentDescription = null,
      modifier = Modifier.padding(end = 4.dp)
          .size(20.dp),
      colorFilter = ColorFilter.tint(AppTheme.colors.icon.primary)
    )
    Text(
      modifier = Modifier.padding(start = 4.dp).testTag(
        "Feedback.Screen.Form.FirstDisclaimer"
      ),
      text = AppTheme.string(R.string.Feedback_DisclaimerX),
      style = AppTheme.typography.bodySmall
    )
  }
}
