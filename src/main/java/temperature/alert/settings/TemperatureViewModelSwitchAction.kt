package temperature.alert.settings

import androidx.compose.ui.focus.FocusStateImpl

@JvmSynthetic
private inline fun TemperatureAlertSettingsViewModel.resetState() {
    // Sets every field of alertState back to its default, including error.
    this.alertState.value = TemperatureAlertSettingsUiState()
}

// Notifies the listener when nothing holds focus or the root focus node is inactive.
@JvmSynthetic
private inline fun q0.n_2.clearFocusIfInactive() {
    if (this.l == null || this.f.O1() == FocusStateImpl.Inactive) {
        this.c()
    }
}
