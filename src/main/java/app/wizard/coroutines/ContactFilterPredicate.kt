package app.wizard.coroutines

import com.selvozo.models.Contact

/**
 * Filter predicate for contact instances
 */
val ContactFilterPredicate: (Any?) -> Boolean = { it is Contact }
