/*
 * Groups a repository and a settings dispatcher as two read-only properties.
 */
package contacts2

import app.onboarding2.ContactItemAction
import app.ui2.LambdaDispatcher

class ContactDependencies(val repository: ContactItemAction, val settings: LambdaDispatcher)
