package app.wifi.settings

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import android.widget.EditText
import androidx.lifecycle.ViewModel
import autofill.AndroidContentType
import autofill.ContentType
import bitmaps.createBitmapWithColorSpace
import builders.CollectionBuilder
import colorspaces.ColorSpaces
import com.google.android.gms.internal.measurement.F6_2
import com.google.android.gms.internal.measurement.G6_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import containers.ContainerDescriptor
import descriptors.OwnerDescriptor
import imaging.BitmapImage
import imaging.toAndroidColorSpace
import imaging.toBitmapConfig
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlinx.coroutines.delay
import properties.PropertyDescriptorNode
import resolve.ResolverContext
import synthetic.SyntheticMembersProvider
import com.selvozo.services.TranslationService
import util.setOfHints

/**
 * Members provider that adds nothing. a() dispatches on caseIndex: 7 and 8 have their own calls,
 * and every other index uses O().
 */
class AppUtils(val caseIndex: Int) : SyntheticMembersProvider, M_2 {

    override fun a(): Any? {
        return when (caseIndex) {
            7 -> {
                O_2.a
                (F6_2.u.t.t as G6_2).a()
            }
            8 -> {
                O_2.a
                n5_2.u.get().h0()
            }
            else -> {
                O_2.a
                n5_2.u.get().O()
            }
        }
    }

    // This provider contributes no synthetic members.
    override fun addFunctions(thisDescriptor: OwnerDescriptor, name: f_2, result: ArrayList<*>?, c: ResolverContext) {
    }

    override fun adjustProperty(
        owner: OwnerDescriptor?,
        propertyDescriptor: PropertyDescriptorNode,
        c: ResolverContext
    ): PropertyDescriptorNode {
        // Returned unchanged; this provider never adjusts properties.
        return propertyDescriptor
    }

    override fun addNestedClass(thisDescriptor: OwnerDescriptor, name: f_2, builder: CollectionBuilder?, c: ResolverContext) {
    }

    override fun getFunctionNames(thisDescriptor: OwnerDescriptor, c: ResolverContext): ArrayList<Any> {
        // A fresh empty list per call, so a caller's additions never leak into later calls.
        return ArrayList()
    }

    override fun getStaticFunctionNames(thisDescriptor: ContainerDescriptor, c: ResolverContext): ArrayList<Any> {
        return ArrayList()
    }

    override fun addStaticFunctions(thisDescriptor: ContainerDescriptor, name: f_2, result: ArrayList<*>?, c: ResolverContext) {
    }

    override fun getNestedClassNames(thisDescriptor: OwnerDescriptor, c: ResolverContext): ArrayList<Any> {
        return ArrayList()
    }

    override fun addConstructors(thisDescriptor: OwnerDescriptor, result: ArrayList<*>?, c: ResolverContext) {
    }

    companion object {
        @JvmStatic
        fun contentTypeOf(hint: String): AndroidContentType {
            // Wraps the single hint in a set.
            return AndroidContentType(setOfHints(hint))
        }

        @JvmStatic
        fun createImageBitmap(width: Int, height: Int, config: Int): BitmapImage {
            val colorSpace = ColorSpaces.defaultColorSpace
            val bitmapConfig = toBitmapConfig(config)
            val bitmap: Bitmap
            // Bitmaps with an explicit color space need API 26. Older devices use the default
            // color space and are marked as having alpha.
            if (Build.VERSION.SDK_INT >= 26) {
                bitmap = createBitmapWithColorSpace(width, height, toBitmapConfig(config), toAndroidColorSpace(colorSpace))
            } else {
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig)
                bitmap.setHasAlpha(true)
            }
            return BitmapImage(bitmap)
        }

        @JvmStatic
        fun EditText.clearError() {
            error = null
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
        suspend fun waitShortly() {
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

        @JvmStatic
        fun autofillHintsOf(contentType: ContentType): Array<String> {
            // contentType must be an AndroidContentType, or a ClassCastException is thrown.
            return (contentType as AndroidContentType).hints.toTypedArray()
        }

        // "2" selects the second supplier; any other value falls back to the first.
        @JvmStatic
        fun <T> String.selectByValue(first: () -> T, second: () -> T): T {
            if (this == "1") {
                return first()
            }
            if (this == "2") {
                return second()
            }
            return first()
        }

        @JvmStatic
        fun EditText.showTranslatedError(resId: Int, translationService: TranslationService) {
            error = translationService.translate(resId)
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
