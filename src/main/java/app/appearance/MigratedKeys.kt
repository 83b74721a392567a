/*
 * Holds one mutable set of key strings, shared by all callers through the singleton object for the
 * life of the process.
 */
package app.appearance

object MigratedKeys {
    val migratedKeys = mutableSetOf<String>()
}
