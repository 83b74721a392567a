/*
 * Contract for any type exposing an id, which may be null.
 */
package com.selvozo.models

interface Identifiable {
    val id: Any?
}
