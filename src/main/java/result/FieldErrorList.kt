package result

/**
 * The validation errors of one field, as the failure side of a Result. It is itself the list of
 * its items, so callers can join or map it directly.
 */
data class FieldErrorList<out E>(val items: List<E>) : List<E> by items
