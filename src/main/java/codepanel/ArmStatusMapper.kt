/*
 * Declares a class that keeps a RealTranslationService and defines no members.
 */
package codepanel

import app.localstore.RealTranslationService

class ArmStatusMapper(
    private val statusSource: RealTranslationService,
)
