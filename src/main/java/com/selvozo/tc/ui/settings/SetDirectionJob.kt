/*
 * Sends a direction through the view model's SMS use case with the login's pin code. The
 * directions-sent flag is raised for the duration of the call, and the outcome is published as an
 * SmsCodeState event.
 */
package com.selvozo.tc.ui.settings

import result.Result
import settings.SettingsViewModel

internal suspend fun setDirection(
    viewModel: SettingsViewModel,
    direction: String,
) {
    viewModel.mutableDirectionsSent.value = true
    val pinCode = viewModel.login.getPinCode()
    viewModel.mutableEvents.value = when (val result = viewModel.smsUseCase.setDirection(direction, pinCode)) {
        is Result.Success -> SmsCodeState.Success
        is Result.Failure -> SmsCodeState.Error(result.value)
    }
    viewModel.mutableDirectionsSent.value = false
}
