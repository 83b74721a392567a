/*
 * Extends BaseProvider with access to a Spec through getSpec.
 */
package app.ui.provider

import core.BaseProvider
import spec.Spec

interface Provider : BaseProvider {
    fun getSpec(): Spec
}
