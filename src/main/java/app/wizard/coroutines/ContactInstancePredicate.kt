package app.wizard.coroutines

import com.selvozo.models.Contact

/**
 * Filter predicate for contact instances
 */
val ContactInstancePredicate: (Any?) -> Boolean = { it is Contact }
