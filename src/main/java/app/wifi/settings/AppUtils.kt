package app.wifi.settings

import android.widget.EditText
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import localization.StringProvider

/**
 * Static helpers that the app calls on AppUtils: the form listeners' field errors (setErrorFromService,
 * clearError), the demo sources' short pause (delayBriefly) and panel choice (selectByKey), and small text, class and view-model
 * helpers. The parts that can't compile (copies of kotlin-reflect, measurement and Compose UI
 * internals) are kept out in AppUtilsReflectParts.kt.
 */
class AppUtils {

    companion object {
        @JvmStatic
        fun clearError(input: EditText) {
            input.error = null
        }

        @JvmStatic
        fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
            try {
                // Only a no-argument constructor works. A ViewModel that needs parameters fails
                // with NoSuchMethodException, rethrown as RuntimeException.
                return modelClass.getDeclaredConstructor().newInstance()!!
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        suspend fun delayBriefly() {
            // Cancellable. A cancelled coroutine throws CancellationException here instead of
            // waiting the full 300 ms.
            delay(300L)
        }

        // Index of the first line break at or after startIndex, or the text length if there is none.
        @JvmStatic
        fun findLineEnd(text: CharSequence, startIndex: Int): Int {
            // Example with "ab\ncd": start 0 gives 2, and start 3 gives 5. A start at or past the
            // length returns the length.
            var index = startIndex
            val length = text.length
            while (index < length) {
                if (text[index] == '\n') {
                    return index
                }
                index++
            }
            return text.length
        }

        // Index just after the last line break before startIndex, or 0 if there is none.
        @JvmStatic
        fun findLineStart(text: CharSequence, startIndex: Int): Int {
            // Example with "ab\ncd": start 4 gives 3, start 3 gives 3, and start 2 gives 0. A
            // start past the length throws IndexOutOfBoundsException.
            var index = startIndex
            while (index > 0) {
                if (text[index - 1] == '\n') {
                    return index
                }
                index--
            }
            return 0
        }

        // "2" selects the second supplier; any other value falls back to the first.
        @JvmStatic
        fun <T> String.selectByKey(ifAmber: () -> T, ifRed: () -> T): T {
            if (this == "1") {
                return ifAmber()
            }
            if (this == "2") {
                return ifRed()
            }
            return ifAmber()
        }

        @JvmStatic
        fun setErrorFromService(input: EditText, resId: Int, translationService: StringProvider?) {
            input.error = translationService?.getStringById(resId)
        }

        @JvmStatic
        fun tryLoadClass(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                // false loads without running static initializers. A null loader means the
                // bootstrap loader. A missing class gives null rather than an exception.
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }
    }
}
