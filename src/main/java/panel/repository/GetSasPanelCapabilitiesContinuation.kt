/*
 * Calls the repository's getSasPanelCapabilities and returns its capability set unchanged.
 */
package panel.repository

import com.selvozo.models.PanelCapability

internal class GetSasPanelCapabilitiesContinuation(private val repository: PmsRepositoryImpl) {

    suspend operator fun invoke(
    ): Set<PanelCapability> =
        with(repository) {
            getSasPanelCapabilities()
        }
}
