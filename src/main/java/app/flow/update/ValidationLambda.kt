/*
 * Shows all mapped errors on the field, joined by commas; an empty list sets empty error text.
 */
package app.flow.update

import com.google.android.material.textfield.TextInputLayout

internal class ValidationLambda<T>(private val field: TextInputLayout, private val errorMapper: (T) -> String) : (List<T>) -> Unit {
    override fun invoke(errors: List<T>) {
        field.error = errors.joinToString { errorMapper(it) }
    }
}
