package app.flow.update

import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MemberVisibilityCanBePrivate")
internal class ErrorMessageCollector<T>(private val field: TextInputLayout, private val errorMapper: (T) -> String) : FlowCollector<T?> {

    /**
     * Sets the field's error text to the mapped message, or to an empty text
     * when the value is null.
     */
    override suspend fun emit(value: T?) {
        // A null value skips the mapper, leaving the message null.
        val message = value?.let { errorMapper(it) }
        // Null maps to empty text, which clears the error shown on the field.
        field.error = message ?: ""
    }
}
