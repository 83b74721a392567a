/*
 * Converts between JSON text and objects with Jackson, and turns read or write failures into a
 * logged null instead of a thrown exception. The two read methods use the lenient mapper from
 * defaultDeserializer. serialize builds its own mapper, which reads object fields directly. A new
 * ObjectMapper is built on every call, so no configuration or state carries from one call to the
 * next.
 */
package com.selvozo.models.util

import logging.Logger
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonMapperBuilder
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.io.IOException

object Json {
    /**
     * Returns null, after a debug log, when Jackson throws any IOException. That covers both
     * malformed JSON and values that cannot be bound to clazz.
     */
    fun <T> deserialize(json: String, clazz: Class<T>): T? {
        return try {
            defaultDeserializer().readValue(json, clazz)
        } catch (e: IOException) {
            Logger.d(e, "Error deserializing object")
            null
        }
    }

    fun <T> deserializeList(json: String, clazz: Class<T>): List<T>? {
        return try {
            val objectMapper = defaultDeserializer()
            // A plain Class cannot carry a list's element type, so an ArrayList type parameterised
            // with clazz is built. For a two-element JSON array and Foo::class.java this yields
            // two Foo objects, and an empty array yields an empty list rather than null.
            val listType: JavaType = objectMapper.typeFactory.
                constructCollectionType(
                    ArrayList::class.java,
                    clazz)
            objectMapper.readValue(json, listType)
        }
        catch (e: IOException) {
            Logger.d(e, "Error deserializing list")
            null
        }
    }

    fun serialize(obj: Any) : String? {
        return try {
            jacksonMapperBuilder()
                .let {
                    // Serialize fields only; getters, setters and creators are ignored
                    it.build().registerKotlinModule().apply {
                        // Swapping the visibility checker makes every field a JSON property,
                        // private fields included. None of defaultDeserializer's lenient features
                        // apply on this path.
                        setVisibility(
                            serializationConfig
                                .defaultVisibilityChecker
                                .withFieldVisibility(JsonAutoDetect.Visibility.ANY)
                                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                                .withSetterVisibility(JsonAutoDetect.Visibility.NONE)
                                .withCreatorVisibility(JsonAutoDetect.Visibility.NONE)
                        )
                    }
                }
                .writeValueAsString(obj)
        } catch (e: JsonProcessingException) {
            Logger.d(e, "Error serializing object")
            null
        }
    }

    private fun defaultDeserializer() : ObjectMapper =
        jacksonMapperBuilder()
            .enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
            .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .build()
            .registerKotlinModule()
}
