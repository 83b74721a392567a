/*
 * Derives display flags and up to three slot states from a list of PhoneState, filling any missing
 * slot with PhoneState.EMPTY_STATE. For example, two phones give canAddPhones and showSecondPhone
 * true and fullContactPhones false.
 */
package com.selvozo.crow.home.people.models

class PhoneTypesModel(
    private val phoneStates: List<PhoneState> = emptyList(),
    val fullContactPhones: Boolean = phoneStates.size == 3,
    val canAddPhones: Boolean = phoneStates.size < 3,
    val showSecondPhone: Boolean = phoneStates.size > 1,
    val firstPhoneState: PhoneState = if (0 <= phoneStates.lastIndex) phoneStates[0] else PhoneState.EMPTY_STATE,
    val secondPhoneState: PhoneState = if (1 <= phoneStates.lastIndex) phoneStates[1] else PhoneState.EMPTY_STATE,
    val thirdPhoneState: PhoneState = if (2 <= phoneStates.lastIndex) phoneStates[2] else PhoneState.EMPTY_STATE,
)
