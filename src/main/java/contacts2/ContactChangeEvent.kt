/*
 * Sealed insert, edit and delete events, each carrying the changed contact's name as its value.
 */
package contacts2

sealed class ContactChangeEvent(val value: String) {
    class InsertEvent(value: String) : ContactChangeEvent(value)
    class EditEvent(value: String) : ContactChangeEvent(value)
    class DeleteEvent(value: String) : ContactChangeEvent(value)
}
