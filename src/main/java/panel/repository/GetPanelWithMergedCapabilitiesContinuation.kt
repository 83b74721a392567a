/*
 * Loads a panel by the repository's panelId and returns a copy whose capabilities merge its own
 * set with, for some vendors, the set from getSasPanelCapabilities. Errors pass through unchanged
 * and are logged as warnings.
 */
package panel.repository

import com.selvozo.models.PanelCapability
import com.selvozo.models.PanelDto
import com.selvozo.models.perVendor
import ij.Logger2
import result.Result

internal class GetPanelWithMergedCapabilitiesContinuation(private val repository: PmsRepositoryImpl) {

    private val defaultCapabilities = emptySet<PanelCapability>()

    suspend operator fun invoke(
    ): Result<PanelDto> =
        with(repository) {
            val panelResponse =
                sources
                    .panelApi()
                    .getPanel(panelId)

            val result = when (panelResponse) {
                is Result.Success -> {
                    val panelDto = panelResponse.data

                    // Stays empty unless the vendor check below takes its first branch, so
                    // otherwise the merge adds nothing.
                    var sasPanelCapabilities = defaultCapabilities

                    // SAS panels get their capabilities merged with the ones from the SAS API
                    if (panelDto.perVendor({ true }, { false })) {
                        sasPanelCapabilities = getSasPanelCapabilities()
                    }

                    val basePanelCapabilities = panelDto.capabilities ?: defaultCapabilities
                    // Set union drops duplicates: base {A, B} plus SAS {B, C} gives {A, B, C}, and
                    // a null base counts as empty.
                    val mergedPanelCapabilities =
                            basePanelCapabilities + sasPanelCapabilities

                    val panel = panelDto.copy(
                        capabilities = mergedPanelCapabilities
                    )

                    Result.Success(panel)
                }
                is Result.Error -> panelResponse
            }

            if (result is Result.Error) {
                Logger2.w("There was a problem retrieving the panel (${result.error})!")
            }

            result
        }
}
