package com.selvozo.ui.people.permanent.common.model

/**
 * An empty part leaves a stray space: "Ann" and "" give "Ann ".
 */
internal fun UserNameUiModel.fullName(): String = "$firstName $lastName"

internal fun UserNameUiModel.isNotEmpty(): Boolean =
    this.firstName.isNotEmpty() || this.lastName.isNotEmpty()

/**
 * Only leading whitespace is trimmed.
 */
internal fun UserNameUiModel.removeInitialsBlankSpace(): UserNameUiModel {
    return copy(
        firstName = this.firstName.trimStart(),
        lastName = this.lastName.trimStart(),
    )
}
