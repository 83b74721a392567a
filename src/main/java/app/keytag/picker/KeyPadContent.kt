/*
 * Draws an animated keypad diagram for key tag pairing: a keypad picture with a row-state overlay,
 * a key tag picture that slides vertically, and a small key tag icon that fades in when every row
 * is off. KeyPadDiagram keeps the row status, the tag position and the measured container width in
 * remembered state. One effect, launched on first composition, hands those state holders, the
 * status order and onSuccess to KeypadAndKeyTagAnimationLoop. All sizes and the slide distance
 * come from the measured width, so everything is zero-sized until the first measurement arrives.
 */
@file:JvmName("KeyPadContent")

package app.keytag.picker

import androidx.compose.animation.AnimatedVisibility
import com.selvozo.crow.R
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.ui.keytags.screens.startpairing.KeyPadStatus
import com.selvozo.ui.keytags.screens.startpairing.KeyTagPosition
import app.panel.ui.AppTheme

/**
 * Decorative key tag glyph with no content description, tinted with the theme's primary colour.
 */
@Composable
fun KeyTagIcon() {
  Icon(
      painterResource(id = R.drawable.ic_keytag_no_shadow),
      contentDescription = null,
      tint = AppTheme.colors.primary
  )
}

@Composable
fun KeyPadDiagram(selectedColor: KeyTagColor, onSuccess: () -> Unit, modifier: Modifier = Modifier) {
  // Selects which row-overlay drawable is shown and whether the corner icon is visible.
  val keypadStatus = remember { mutableStateOf(KeyPadStatus.AllRowsOn) }
  val keyTagPosition = remember { mutableStateOf(KeyTagPosition.Bottom) }
  val density = LocalDensity.current
  // Holds the width in pixels, written by onSizeChanged; it is 0 until the first layout.
  val containerWidth = remember { mutableIntStateOf(0) }
  // Resting offset for the tag when it is not at Top; nothing here changes it from 0f.
  val distanceToKeypad = remember { mutableFloatStateOf(0f) }
  // Recomputed only when the measured width changes. The Top target offset is the container width
  // in pixels, upward, so a 400 px container gives -400f.
  val rowsFloatCountValue by remember { derivedStateOf { -containerWidth.intValue.toFloat() } }

  // Animates the tag's vertical offset over 500 ms whenever the position changes; a 400 px
  // container slides it from 0 to -400 px when switching to Top.
  val animatedDistanceToKeypad by animateFloatAsState(
      targetValue = if (keyTagPosition.value == KeyTagPosition.Top) rowsFloatCountValue else distanceToKeypad.floatValue,
      animationSpec = tween(500),
      label = ""
  )

  // The keypad and key tag sizes are derived from the measured container width.
  Box(
      modifier = modifier.onSizeChanged { containerWidth.intValue = it.width },
      contentAlignment = Alignment.Center,
  ) {
    // Keypad is 60% of the container width, and aspect ratio 0.55 sets its height, so 400 px gives
    // 240 px wide by about 436 px tall.
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(start = 2.dp)
            .width(with(density) { (containerWidth.intValue * 0.6f).toDp() })
            .aspectRatio(0.55f)
    ) {
      Image(
          painter = painterResource(id = keyPadImageRes()),
          contentDescription = null
      )
      // As a when expression this must cover every status, so a new KeyPadStatus needs a matching
      // drawable here.
      val keyPadIcon = when (keypadStatus.value) {
        KeyPadStatus.AllRowsOn -> R.drawable.ic_keypad_all_rows_on_v2
        KeyPadStatus.FirstRowOff -> R.drawable.ic_keypad_row1_off_v2
        KeyPadStatus.SecondRowOff -> R.drawable.ic_keypad_row2_off_v2
        KeyPadStatus.ThirdRowOff -> R.drawable.ic_keypad_row3_off_v2
        KeyPadStatus.FourthRowOff -> R.drawable.ic_keypad_row4_off_v2
        KeyPadStatus.AllRowsOff -> R.drawable.ic_keypad_all_rows_off_v2
      }
      Image(
          painter = painterResource(id = keyPadIcon),
          contentDescription = null
      )
    }
    // Tag is 20% of the container width (80 px for 400 px), starts at the bottom centre and moves
    // by the animated offset; its 2 dp start padding matches the keypad's.
    Image(
        painter = painterResource(getTagColorIconRes(selectedColor)),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .offset(y = with(density) { animatedDistanceToKeypad.toDp() })
            .padding(start = 2.dp)
            .width(with(density) { (containerWidth.intValue * 0.2f).toDp() }),
        contentScale = ContentScale.Fit
    )
    // Fades in at the top end only in the AllRowsOff state and fades out on any other state.
    AnimatedVisibility(visible = keypadStatus.value == KeyPadStatus.AllRowsOff,
        modifier = Modifier
            .padding(end = 20.dp)
            .align(Alignment.TopEnd),
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
          KeyTagIcon()
        })

    // Remembered so the count survives recomposition while the loop uses it.
    val rowAnimationCountInt = remember { mutableIntStateOf(0) }
    // Order handed to the loop: rows one to four off in turn, then all off, then all on.
    val statuses = arrayOf(
        KeyPadStatus.FirstRowOff,
        KeyPadStatus.SecondRowOff,
        KeyPadStatus.ThirdRowOff,
        KeyPadStatus.FourthRowOff,
        KeyPadStatus.AllRowsOff,
        KeyPadStatus.AllRowsOn
    )

    // The constant key launches this once per entry into composition and never restarts it on
    // recomposition; it is cancelled when the diagram leaves composition.
    LaunchedEffect(true) {
      KeypadAndKeyTagAnimationLoop(
          statuses,
          onSuccess,
          keyTagPosition,
          keypadStatus,
          rowAnimationCountInt
      )
    }
  }
}
