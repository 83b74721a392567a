/*
 * Fetches translations for a culture through the held data source. The call runs on
 * Dispatchers.IO, so a main-thread caller suspends instead of blocking.
 */
package domain.translations

import com.selvozo.data.network.apis.TranslationsNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient as ServiceHolder

class TranslationsUseCase(private val serviceHolder: ServiceHolder<TranslationsNetworkDataSource>) {

	data class Params(val culture: String)

	suspend operator fun invoke(params: Params) = withContext(Dispatchers.IO) {
		serviceHolder.service.getTranslationsByCulture(params.culture)
	}
}
