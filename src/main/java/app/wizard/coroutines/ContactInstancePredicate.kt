package app.wizard.coroutines

import com.selvozo.models.Contact

/**
 * Keeps only the drag-list items that are contacts (the filterIsInstance<Contact>() of the contacts step).
 */
val contactInstancePredicate: (Any?) -> Boolean = { it is Contact }
