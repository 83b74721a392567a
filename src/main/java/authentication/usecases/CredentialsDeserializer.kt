/*
 * Wraps a single delegate object chosen by the constructor and serves it through two interfaces.
 * deserialize reads a JSON stream with a Gson type adapter, and get returns a spring animation.
 * The Gson constructors resolve an adapter, for Credentials by default, and pass it on to the
 * TypeAdapter constructor.
 */
package authentication.usecases

import animation.AnimationSpecs
import animation.FloatAnimation
import animation.SpringAnimation
import app.auth.credentials.CredentialsSource
import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import deserialization.ResponseDeserializer
import java.io.InputStreamReader

class CredentialsDeserializer : ResponseDeserializer, AnimationSpecs {
    // Holds a credentials repository, a Gson type adapter or a spring animation, depending on the constructor
    val delegate: Any

    constructor(credentialsRepository: CredentialsSource) {
        delegate = credentialsRepository
    }

    constructor(gson: Gson, token: TypeToken<*>) : this(
        gson.getAdapter(token)
    )

    constructor(gson: Gson) : this(
        gson.getAdapter(TypeToken.get(Credentials::class.java))
    )

    constructor(typeAdapter: TypeAdapter<*>) {
        delegate = typeAdapter
    }

    constructor(damping: Float, stiffness: Float) {
        delegate = SpringAnimation(damping, stiffness, 0.01f)
    }

    /**
     * Needs the delegate to be a TypeAdapter, which only the Gson and TypeAdapter constructors
     * set.
     */
    override fun deserialize(reader: InputStreamReader, metadata: Map<String, Any>): Any? =
        (delegate as TypeAdapter<*>).read(JsonReader(reader))

    /**
     * Ignores index and returns the same spring on every call; needs the damping and stiffness
     * constructor.
     */
    override fun get(index: Int): FloatAnimation = delegate as SpringAnimation
}
