/*
 * Pairs an entry name with the kind of change applied to it.
 */
package com.selvozo.domain.people.model

data class ChangesInList(val name: String, val changeType: Changes)
