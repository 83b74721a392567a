package app.auth.credentials

import com.selvozo.authentication.data.model.CredentialsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that filters out emissions that are in a loading state.
 */
internal class NotLoadingFilter<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value is cast to CredentialsModel, so a collector of any other type throws. Only
        // values with loading false are passed on.
        if ((value as CredentialsModel).loading == false) {
            upstream.emit(value)
        }
    }
}
