package keytag.interactor

import app.panel.usecase.PmsRepositoryHolder
import keytags.KeyTagsRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

class KeyTagPairing(
    val api: KeyTagsRepositoryImpl,
    val session: PmsRepositoryHolder,
    val tracker: DispatcherProvider,
) {
    data class StartPairingParams(
        val personId: String,
        val keyTagColor: String?,
        val smsCode: String
    ) {
        /**
         * Replaces the generated toString, so the label reads Params; all three fields still
         * print.
         */
        override fun toString(): String =
            "Params(personId=$personId, keyTagColor=$keyTagColor, smsCode=$smsCode)"
    }
}
