/*
 * Holds the per-type counts that validateAll builds once every type passes.
 */
package com.selvozo.ui.people.model

data class ContactsCount(
  private val residents: Int,
  private val neighbours: Int,
  private val emergency: Int
)
