/*
 * Helpers for UserNameTcUiModel: a whitespace-only name counts as non-empty, and trimming leaves
 * nameError and maxNameLength unchanged.
 */
@file:JvmName("UserNameTcUiModelKt")

package com.selvozo.ui.people.permanent.common.model.tc

fun UserNameTcUiModel.isNotEmpty(): Boolean = this.name.isNotEmpty()

internal fun UserNameTcUiModel.removeInitialsBlankSpace(): UserNameTcUiModel {
    return copy(
        name = this.name.trimStart(),
    )
}
