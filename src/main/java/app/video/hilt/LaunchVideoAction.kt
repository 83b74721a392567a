/*
 * A callable function reference bound to a VideoViewModel; invoking it starts
 * StartVideoFlowCoroutine in that model's viewModelScope.
 */
package app.video.hilt

import androidx.lifecycle.viewModelScope
import com.selvozo.crow.home.products.video.StartVideoFlowCoroutine
import com.selvozo.crow.home.products.video.VideoViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class LaunchVideoAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        // The bound receiver must be a VideoViewModel, otherwise this cast throws
        // ClassCastException.
        val viewModel = this.receiver as VideoViewModel
        viewModel.viewModelScope.launch(block = StartVideoFlowCoroutine(viewModel, null))
    }
}
