/*
 * Selection state and remaining space count for one contact group.
 */
package com.selvozo.crow.home.jupiterpeople.contact.model

data class ContactGroup(
    val selected: Boolean = false,
    val spaceLeft: Int = 0,
)
