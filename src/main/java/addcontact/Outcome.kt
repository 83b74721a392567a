/*
 * A closed set of two results, Success or Cancelled, so a when over it needs no else.
 */
package addcontact

sealed class Outcome {
    data object Success : Outcome()
    data object Cancelled : Outcome()
}
