/*
 * Holds one contact group's selection flag and its remaining space count.
 */
package com.selvozo.ui.people.contacts.model

data class ContactGroup(val selected: Boolean = false, val spaceLeft: Int = 0)
