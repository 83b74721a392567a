package parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import result.Result
import java.io.IOException

/**
 * Parses JSON text with a Moshi adapter without throwing: malformed or mismatched JSON, and a JSON
 * null, come back as a Failure.
 */
object JsonParser {
    fun <T> parse(adapter: JsonAdapter<T>, json: String): Result<Throwable, T> =
        try {
            adapter.fromJson(json)?.let { Result.Success(it) }
                ?: Result.Failure(JsonDataException("JSON was null"))
        } catch (e: IOException) {
            Result.Failure(e)
        } catch (e: JsonDataException) {
            Result.Failure(e)
        }
}
