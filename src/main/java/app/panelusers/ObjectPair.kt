/*
 * Holds two values of any type, and either value may be null.
 */
package app.panelusers

internal class ObjectPair(val first: Any?, val second: Any?)
