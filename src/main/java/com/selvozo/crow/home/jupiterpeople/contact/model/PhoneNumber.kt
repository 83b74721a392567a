/*
 * Phone number with a required prefix and a number defaulting to empty.
 */
package com.selvozo.crow.home.jupiterpeople.contact.model

data class PhoneNumber(
    val prefix: String,
    val number: String = "",
)
