/*
 * Holds a key tag's colour as a plain string, compared by value.
 */
package com.selvozo.models.people

data class KeyTag(val color: String)
