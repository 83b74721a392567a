/*
 * Carries an error as a single Int message value for the contact screen.
 */
package com.selvozo.ui.people.contacts.model

data class Error(val message: Int)
