/*
 * Renders the name step of a user detail screen for either of two user models and raises a
 * snackbar when the model's request error changes. The two public constructors fix a variant tag
 * and store the model as a Parcelable. invoke switches on that tag, casts the model back, draws
 * the matching name content inside a ContentSurface, and launches the matching snackbar effect
 * keyed on the error. Both branches share the keyboard controller, scope, dismiss state and
 * snackbar host state given at construction.
 */
package app.people.userdetail

import android.os.Parcelable
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import twentyfourhours.TwentyFourHoursRequestErrorSnackbarEffect
import twentyfourhours.TwentyFourHoursUserNameTcContent
import kotlin.Unit

/**
 * Implements the composable function type, so an instance can be passed wherever a composable
 * lambda is expected. The private constructor means the tag is only ever set together with a model
 * of the matching type.
 */
class UserDetailContent3 private constructor(
    // 0: permanent user, 1: 24-hour user.
    private val variant: Int,
    private val strings: AppTheme,
    private val userDetail: Parcelable,
    private val snackbarHost: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val dismissState: MutableState<() -> Unit>,
    private val isEditable: Boolean,
    private val onEditClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onNameChange: (UserNameTcUiModel) -> Unit,
    private val snackbarHostState: SnackbarHostState,
) : @Composable () -> Unit {

    /**
     * Permanent-user form, which tags variant 0 so that invoke casts the model to
     * PermanentUserDetailTcUiModel.
     */
    constructor(
        strings: AppTheme,
        userDetail: PermanentUserDetailTcUiModel,
        snackbarHost: SoftwareKeyboardController?,
        scope: CoroutineScope,
        dismissState: MutableState<() -> Unit>,
        isEditable: Boolean,
        onEditClick: () -> Unit,
        onSaveClick: () -> Unit,
        onNameChange: (UserNameTcUiModel) -> Unit,
        snackbarHostState: SnackbarHostState,
    ) : this(
        0, strings, userDetail, snackbarHost, scope, dismissState, isEditable, onEditClick, onSaveClick,
        onNameChange, snackbarHostState,
    )

    /**
     * 24-hour form, which tags variant 1 so that invoke casts the model to
     * TwentyFourHoursUserUiModel.
     */
    constructor(
        strings: AppTheme,
        userDetail: TwentyFourHoursUserUiModel,
        snackbarHost: SoftwareKeyboardController?,
        scope: CoroutineScope,
        dismissState: MutableState<() -> Unit>,
        isEditable: Boolean,
        onEditClick: () -> Unit,
        onSaveClick: () -> Unit,
        onNameChange: (UserNameTcUiModel) -> Unit,
        snackbarHostState: SnackbarHostState,
    ) : this(
        1, strings, userDetail, snackbarHost, scope, dismissState, isEditable, onEditClick, onSaveClick,
        onNameChange, snackbarHostState,
    )

    @Composable
    override fun invoke(
        ) {

        // Any tag other than 0 takes the 24-hour branch, and each cast below depends on the
        // constructor having set the matching tag.
        when (variant) {
            0 -> {
                val stringProvider = strings.stringProvider()
                val model = userDetail as PermanentUserDetailTcUiModel
                ContentSurface(
                    content = UserDetailUserNameTcContent(strings, onEditClick, onSaveClick, onNameChange, model, isEditable),
                )

                // The error value becomes the effect key below.
                val error = model.requestError
                // Short-lived error message.
                val msgEffect = remember(model, snackbarHost, scope, dismissState, stringProvider) {
                    // A new block, capturing the current model, is built only when one of the
                    // remember keys changes.
                    RequestErrorSnackbarEffect(
                        userDetail = model,
                        snackbarHost = snackbarHost,
                        scope = scope,
                        snackbarHostState = snackbarHostState,
                        stringResources = stringProvider,
                        dismissState = dismissState,
                    )
                }
                // This is the two-argument LaunchedEffect, with error as the key and msgEffect as
                // the block. The effect runs once on first composition and again only when error
                // changes, so a rebuilt msgEffect with the same error is not launched. A null
                // error makes the block do nothing.
                LaunchedEffect(error, msgEffect)
            }
            else -> {
                val stringProvider = strings.stringProvider()
                val model = userDetail as TwentyFourHoursUserUiModel
                // Unlike the permanent branch, this one passes an explicit plain Modifier.
                ContentSurface(
                    modifier = Modifier,
                    content = TwentyFourHoursUserNameTcContent(strings, onEditClick, onSaveClick, onNameChange, model, isEditable),
                )

                val error = model.requestError
                // Short-lived error message.
                val msgEffect = remember(model, snackbarHost, scope, dismissState, stringProvider) {
                    // Takes the same arguments as the permanent branch, passed by position.
                    TwentyFourHoursRequestErrorSnackbarEffect(
                        model,
                        snackbarHost,
                        scope,
                        snackbarHostState,
                        stringProvider,
                        dismissState,
                    )
                }
                // Uses the same keying, so it re-runs only when the 24-hour model's error changes.
                LaunchedEffect(error, msgEffect)
            }
        }
    }
}
