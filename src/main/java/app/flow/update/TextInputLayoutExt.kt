package app.flow.update

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputLayout
import reactivecircus.flowbinding.android.widget.textChanges
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Binds a text field to a single-value error flow while the view's lifecycle is started.
 * Passes the current text on every change and shows the mapped error on this field.
 *
 * @param errorStream flow of errors (null clears the error)
 * @param textChanged callback with current text on every change
 * @param errorMapper maps an error to its message
 */
fun <T> TextInputLayout.setupTextFieldSingleValidation(
    errorStream: Flow<T?>,
    textChanged: (text: String?) -> Unit,
    errorMapper: (T) -> String,
) {
    // With no lifecycle owner found, nothing is bound and the call does nothing.
    val lifecycle = findViewTreeLifecycleOwner() ?: return
    lifecycle.lifecycleScope.launch {
        // The block runs on each entry to STARTED and is cancelled when the owner drops below it.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            editText?.textChanges()?.skipInitialValue()?.onEach { textChanged(it.toString()) }?.launchIn(this)
            val errorCollector = ErrorMessageCollector(
                this@setupTextFieldSingleValidation,
                errorMapper,
            )
            // Suspends for as long as the block runs; stopping the lifecycle cancels it.
            errorStream.collect(errorCollector)
        }
    }
}

/**
 * Binds a text field to a list of errors.
 * Hides the error when the text has changed and shows all mapped errors joined together.
 *
 * @param errorStream errors to show on this field
 * @param textChanged callback with current text on every change
 * @param errorMapper maps each error to its message
 */
fun <T> TextInputLayout.setupTextFieldValidation(
    errorStream: LiveData<List<T>>,
    textChanged: (text: String?) -> Unit,
    errorMapper: (T) -> String,
) {
    val lifecycle = findViewTreeLifecycleOwner() ?: return
    editText?.textChanges()?.skipInitialValue()?.onEach {
        // Typing hides the current error until the next non-empty error is set.
        this@setupTextFieldValidation.isErrorEnabled = false
        textChanged(it.toString())
    }?.launchIn(lifecycle.lifecycleScope)

    val boolObserver = ValidationLambda(this, errorMapper)
    // LiveData delivers only while the owner is active, sends its latest value on becoming active,
    // and removes the observer on destroy.
    errorStream.observe(lifecycle, LiveDataObserver(boolObserver))
}
