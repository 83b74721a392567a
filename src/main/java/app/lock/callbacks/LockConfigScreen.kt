/*
 * Builds the lock configuration screen and its sections. LockConfigScreen shows a loading view
 * until a model arrives. It then remembers the first model, tracks whether the current model
 * differs from it, and checks the name against a length limit picked by Jupiter.select. All of
 * this goes with the callbacks to LockConfigContent, inside a scaffold that holds the snackbar
 * host state. The section composables wrap their content in JupiterContext to use its localized
 * strings and typography.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.locks.SaveResult
import com.selvozo.crow.home.products.locks.model.LockUiModel
import designsystem.JupiterScaffold
import app.panel.ui.screenPadding
import jupiter.Jupiter
import app.panel.ui.JupiterContext
import jupiter.Spacing
import kotlinx.coroutines.CoroutineScope
import loading.LockConfigLoading
import lockdetails.LockDetailsState
import locknames.LockNameLength
import strings.resourceString
import app.liveapp.SwitchingCallback

@Composable
fun LockConfigScreen(
    model: LockUiModel?,
    onBackClick: () -> Unit,
    onNameChange: (String) -> Unit,
    withValidSmsCode: (String, String) -> Unit,
    onAutomaticLockingCheck: (Boolean) -> Unit,
    onSoundLevelSelect: (Int) -> Unit,
    onErrorShow: () -> Unit,
    onSaveLockItem: (LockUiModel) -> Unit,
    onLanguageClick: () -> Unit,
    modifier: Modifier,
    saveResult: SaveResult
) {
    // The early return means the remember calls below are skipped while the model is null, so
    // initialModel captures the first non-null model.
    if (model == null) {
        LockConfigLoading(modifier = Modifier.fillMaxSize())
        return
    }

    // The model as it was when the screen was first composed.
    val initialModel = remember { model }

    // Remembered so the same host state survives recomposition; it is passed to both the scaffold
    // and LockConfigContent.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val maxNameLength = Jupiter.select(
        { LockNameLength.Compact },
        { LockNameLength.Regular }
    )

    // Recomputed on every recomposition by comparing against the first model, so it reflects
    // whether the current model differs now, not whether an edit was ever made.
    var hasChanges = initialModel != model
    // Rebuilt whenever model changes. Because the check uses <=, a name of exactly maxNameLength
    // characters still counts as valid.
    val isNameValid = remember(model) {
        derivedStateOf { model.name.length <= maxNameLength }
    }

    JupiterScaffold(
        snackbarHostState = snackbarHostState,
        snackbarHost = { LockConfigSnackbarHost(saveResult) },
        modifier = modifier.screenPadding(),
        content = {
            LockConfigContent(
                onBackClick = onBackClick,
                hasChanges = hasChanges,
                model = model,
                withValidSmsCode = withValidSmsCode,
                onSaveLockItem = onSaveLockItem,
                isNameValid = isNameValid,
                saveResult = saveResult,
                snackbarHostState = snackbarHostState,
                scope = scope,
                onErrorShow = onErrorShow,
                onLanguageClick = onLanguageClick,
                maxNameLength = maxNameLength,
                onAutomaticLockingCheck = onAutomaticLockingCheck,
                onNameChange = onNameChange,
                onSoundLevelSelect = onSoundLevelSelect
            )
        }
    )
}

@Composable
fun LockDetailsSection(
    model: LockUiModel,
    switchingCallback: SwitchingCallback
) {
    JupiterContext {
        // LockSoundSettingsContent returns a function, which is invoked here with the
        // JupiterContext receiver so the sound settings draw inside this context.
        LockSoundSettingsContent(model, switchingCallback)(this)
    }
}

@Composable
fun LockManufacturerSection(model: LockUiModel) {
    JupiterContext {
        Text(
            text = localizedString(2132017731),
            modifier = Modifier.padding(top = Spacing.sectionSpacing),
            style = typography.sectionTitle
        )
        // Known manufacturers get a localized display name, others show the raw brand.
        val brand = when (val rawBrand = model.manufacturer.brand) {
            "AssaAbloy" -> Jupiter.resourceString(2132017375)
            "DanalockApS" -> Jupiter.resourceString(2132017701)
            else -> rawBrand
        }
        // The brand match above is exact and case-sensitive, so a value such as "assaabloy" is
        // shown as given.
        Text(
            text = brand,
            modifier = Modifier.padding(top = Spacing.itemSpacing),
            style = typography.body
        )
    }
}

/**
 * Adds nothing beyond JupiterContext: every argument goes straight through, and the modifier
 * defaults to the plain Modifier when the caller gives none.
 */
@Composable
fun DoorLockSettings(
    model: LockUiModel,
    hasChanges: Boolean,
    saveResult: SaveResult,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    switchingCallback: SwitchingCallback,
    actions: LockConfigActions,
    detailsState: LockDetailsState,
    onErrorShow: () -> Unit,
    onLanguageClick: () -> Unit,
    maxNameLength: Int,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        DoorLockSettingsContent(
            model = model,
            saveResult = saveResult,
            onErrorShow = onErrorShow,
            scope = scope,
            maxNameLength = maxNameLength,
            snackbarHostState = snackbarHostState,
            hasChanges = hasChanges,
            actions = actions,
            detailsState = detailsState,
            switchingCallback = switchingCallback,
            onLanguageClick = onLanguageClick,
            modifier = modifier
        )
    }
}
