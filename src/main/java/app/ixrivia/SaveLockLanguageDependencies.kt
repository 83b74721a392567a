/*
 * Receiver for saveLockLanguage, holding the session, repository and dispatcher, along with its
 * two-field params type.
 */
package app.ixrivia

import app.panel.usecase.PmsRepositoryHolder
import repository.DoorLockRepository
import kotlinx.coroutines.CoroutineDispatcher

class SaveLockLanguageDependencies(
    val session: PmsRepositoryHolder,
    val repository: DoorLockRepository,
    val dispatcher: CoroutineDispatcher,
)
{
    data class SaveLanguageParams(
        val smsCode: String,
        val language: String
    ) {
        /**
         * Replaces the data class default so the printed name is Params rather than
         * SaveLanguageParams.
         */
        override fun toString(): String = "Params(smsCode=$smsCode, language=$language)"
    }
}
