/*
 * Pairs a required prefix with a number that defaults to empty.
 */
package com.selvozo.ui.people.contacts.model

data class PhoneNumberUiModel(
    val prefix: String,
    val number: String = ""
)
