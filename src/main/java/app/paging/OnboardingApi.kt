/*
 * Implements the onboarding service with methods that each return Result.Success at once, without
 * reading the session id or payload, so none of them yields an ApiError. A companion object
 * gathers static helpers that share no state and need no call order: null-aware comparison,
 * WebView setup, polymorphic serializer lookups that throw when a subtype is not registered,
 * building a NavigateToContactDetail under a defaults bit mask, integer bit mixing, reflective
 * unwrapping of inline value classes and a small ordinal-to-code table.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.paging

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import app.media.WebViewClientAdapter
import com.selvozo.data.onboarding.dto.BuildingCodeDto
import com.selvozo.data.onboarding.dto.CommunityCodeDto
import com.selvozo.data.onboarding.dto.ContactsDto
import com.selvozo.data.onboarding.dto.DirectionsRequestDto
import com.selvozo.data.onboarding.dto.KeyBoxDto
import com.selvozo.data.onboarding.dto.LocationRequestDto
import com.selvozo.data.onboarding.dto.SmartLockDto
import com.selvozo.data.onboarding.dto.StepsResponseDto
import com.selvozo.data.onboarding.dto.StorePetsDto
import com.selvozo.data.onboarding.dto.ValneRenRequestDto
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.models.people.ContactPersonDto
import contacts2.NavigateToContactDetail
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import java.io.InputStreamReader
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import result.Result
import onboarding.OnboardingApi as OnboardingService
import com.selvozo.models.error.ApiError
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.internal.readPolymorphicJson

class OnboardingApi(val variant: Int) : OnboardingService {

    /**
     * Ignores both the reader and the metadata map and always returns null.
     */
    fun parse(reader: InputStreamReader?, metadata: Map<*, *>): Any? = null

    /**
     * Returns a default-constructed StepsResponseDto; the other service methods return Success
     * wrapping Unit.
     */
    override suspend fun getOnboardingSteps(sessionId: String): Result<ApiError, StepsResponseDto> =
        Result.Success(StepsResponseDto())

    override suspend fun setOnboardingComplete(sessionId: String): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun setOnboardingContacts(sessionId: String, contactsDto: ContactsDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingBuildingCode(sessionId: String, buildingCodeDto: BuildingCodeDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingCommunityCode(sessionId: String, buildingCodeDto: CommunityCodeDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingDirections(sessionId: String, directionsDto: DirectionsRequestDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingFuseBoxLocation(sessionId: String, locationDto: LocationRequestDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingKeyBox(sessionId: String, dto: KeyBoxDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingPets(sessionId: String, dto: StorePetsDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingSmartLock(sessionId: String, dto: SmartLockDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingValneRen(sessionId: String, dto: ValneRenRequestDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    override suspend fun storeOnboardingWaterValveLocation(sessionId: String, locationDto: LocationRequestDto): Result<ApiError, Unit> =
        Result.Success(Unit)

    companion object {
        // All four constants equal zero.
        const val FLAG_NONE = 0
        const val OFFSET_NONE = 0
        const val INDEX_NONE = 0
        const val COUNT_NONE = 0

        // Checks identity first, so two nulls or the same instance give 0 without calling
        // compareTo. Null sorts before any non-null value: (null, "a") gives -1 and ("a", null)
        // gives 1. Otherwise the result is whatever first.compareTo(second) returns.
        @JvmStatic
        fun compareNullable(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        // Installs a WebViewClientAdapter built from the callback and a plain WebChromeClient,
        // then turns on JavaScript and DOM storage in the view's settings.
        @JvmStatic
        fun WebView.setupWebView(callback: () -> Unit) {
            webViewClient = WebViewClientAdapter(callback)
            webChromeClient = WebChromeClient()
            val webSettings: WebSettings = settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
        }

        // Resolves the subtype deserializer registered for className; when the lookup gives null,
        // throwSubtypeNotRegistered throws, so a returned value is never null.
        @JvmStatic
        @OptIn(InternalSerializationApi::class) @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun AbstractPolymorphicSerializer<Any>.findDeserializerOrThrow(decoder: CompositeDecoder, className: String?): DeserializationStrategy<Any> =
            findPolymorphicSerializerOrNull(decoder, className) ?: kotlinx.serialization.internal.throwSubtypeNotRegistered(className, baseClass)

        @JvmStatic
        @OptIn(InternalSerializationApi::class) @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun AbstractPolymorphicSerializer<Any>.findSerializerOrThrow(encoder: Encoder, value: Any): SerializationStrategy<Any> =
            findPolymorphicSerializerOrNull(encoder, value) ?: run {
                // KClass.simpleName is null for anonymous classes, so the class's toString text is
                // used in the error instead.
                val valueClass = value::class
                kotlinx.serialization.internal.throwSubtypeNotRegistered(valueClass.simpleName ?: valueClass.toString(), baseClass)
            }

        // Java callers see this method as createContactsState because of JvmName. Only bits 8,
        // 0x10 and 0x20 of the mask are read; other bits are ignored. Example: mask 0x18 makes the
        // label null and isSelected false, while isEditing keeps the value passed in.
        @JvmStatic
        @JvmName("createContactsState")
        fun createContactDetail(
            contactsLeft: ContactLefts,
            allContacts: Array<ContactPersonDto>,
            label: String?,
            isSelected: Boolean,
            isEditing: Boolean,
            defaultsMask: Int
        ): NavigateToContactDetail {
            // Each set bit of the mask replaces the matching argument with its default.
            val resolvedLabel = if ((defaultsMask and 8) != 0) null else label
            val resolvedSelected = if ((defaultsMask and 0x10) != 0) false else isSelected
            val resolvedEditing = if ((defaultsMask and 0x20) != 0) false else isEditing
            return NavigateToContactDetail(contactsLeft, allContacts, resolvedLabel, resolvedSelected, resolvedEditing)
        }

        // Passes the discriminator key, the JSON object and the strategy unchanged to the
        // library's internal readPolymorphicJson.
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun Json.readPolymorphic(discriminator: String, element: JsonObject, strategy: DeserializationStrategy<Any?>): Any? =
            readPolymorphicJson(discriminator, element, strategy)

        // Multiplies by a constant, rotates the bits left by 15 and multiplies again, with Int
        // overflow wrapping silently. Zero maps to zero, because every step keeps it zero.
        @JvmStatic
        fun smear(value: Int): Int = (value * -862048943).rotateLeft(15) * 461845907

        // Returns the wrapped primitive of an inline value class, or the value itself.
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun unwrapInlineValue(value: Any?): Any? {
            // Null and any value whose class has no JvmInline annotation are returned unchanged.
            if (value != null) {
                for (annotation in value.javaClass.annotations) {
                    if (annotation is JvmInline) {
                        // The inline class must declare a primitive field; if it has none, first
                        // throws NoSuchElementException.
                        val field = value.javaClass.declaredFields.first { it.type.isPrimitive }
                        val declaredField = value.javaClass.getDeclaredField(field.name)
                        // Needed to read the backing field, which reflection would otherwise
                        // refuse with IllegalAccessException when it is not public.
                        declaredField.isAccessible = true
                        return declaredField.get(value)
                    }
                }
            }
            return value
        }

        // Ordinals 0 to 4 map to ordinal plus one, so 2 gives 3. Any other input, including
        // negatives, gives 0.
        @JvmStatic
        fun ordinalToCode(ordinal: Int): Int = when (ordinal) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }
    }
}
