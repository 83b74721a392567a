/*
 * Pairs the edited 24-hour user with its edit flags.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.model

data class TwentyFourHoursUserEditTcState(
    val user: TwentyFourHoursUserUiModel = TwentyFourHoursUserUiModel(),
    val edited: EditedTcData = EditedTcData()
)
