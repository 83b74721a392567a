/*
 * Three-state enum with Unknown alongside the Granted and Denied outcomes.
 */
package com.selvozo.crow.dialog.dalsatro

enum class DalsaTro {
    Unknown,
    Granted,
    Denied
}
