/*
 * String predicates used by Validate; JvmName fixes the class name that Java sees for these
 * top-level functions.
 */
@file:JvmName("ValidateKt")

package com.selvozo.common.validators

fun String.requiredStringEmpty(): Boolean = this.isEmpty()

infix fun String.notMatches(other: String): Boolean = this != other

fun String.maxLengthExceeded(maxLength: Int): Boolean = this.length > maxLength
