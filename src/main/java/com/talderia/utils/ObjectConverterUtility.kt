package com.talderia.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ObjectConverterUtility {
    // Converts any object to another type through a Gson round trip
    inline fun <I, reified O> convert(input: I): O {
        val gson = Gson()
        val json = gson.toJson(input)
        // The anonymous TypeToken subclass records the reified O, so generic targets such as
        // List<Foo> keep their element type through the round trip.
        return gson.fromJson(json, object : TypeToken<O>() {}.type)
    }

    // For Map to Object
    inline fun <T> mapToObject(map: Map<String, Any>, deserializer: KSerializer<T>): T {
        val jsonElement = map.toJsonObject()
        return Json.decodeFromJsonElement(deserializer, jsonElement)
    }

    // For converting Map to data class using Gson
    inline fun <reified T> Map<String, Any>.toDataClass(): T? {
        val gson = Gson()
        val json = gson.toJson(this)
        return gson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    // Convert an Array to JsonArray
    fun Array<*>.toJsonArray(): JsonArray {
        // Each element goes through toJsonElement, so unsupported items become JsonNull and the
        // array keeps its length.
        val filtersArray = map { toJsonElement(it) }
        return JsonArray(filtersArray)
    }

    // Convert a generic object (T) to a JSON element
    fun toJsonElement(value: Any?): JsonElement {
        // JsonObject and JsonArray are also Map and List, so those branches rebuild them. Only
        // JsonPrimitive and JsonNull reach the JsonElement branch. A null value falls to else.
        return when (value) {
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is List<*> -> value.toJsonArray()
            is Array<*> -> value.toJsonArray()
            is Map<*, *> -> value.toJsonObject() // Only String keys are kept
            is JsonElement -> value // If it's already a JsonElement, return it as is
            else -> JsonNull // Handle unsupported types as JsonNull
        }
    }

    // Convert a List to JsonArray
    fun List<*>.toJsonArray(): JsonArray =
        JsonArray(map { toJsonElement(it) })

    // Convert a Map to JsonObject
    fun Map<*, *>.toJsonObject(): JsonObject =
        JsonObject(entries.filter { it.key is String }.associate { (it.key as String) to toJsonElement(it.value) }) // Ensure keys are Strings

    // Convert a data class to Map<String, Any>
    inline fun <reified T> convertToMap(data: T): Map<String, Any> {
        val gson = Gson()
        // Gson reads untyped numbers into this map as Double, so a field holding 3 comes back as
        // 3.0.
        return gson.fromJson(gson.toJson(data), object : TypeToken<Map<String, Any>>() {}.type)
    }

    // Convert a Map to a data class
    inline fun <reified T> convertToDataClass(map: Map<String, Any>, clazz: Class<T>): T? {
        val gson = Gson()
        // The map is never null, so Gson gets at least "{}". Keys absent from the map leave those
        // fields as Gson sets them, not as the class defaults.
        return gson.fromJson(gson.toJson(map), clazz)
    }

    // Convert a data class to a Map<String, Any> using Gson
    inline fun <reified T> serializeToMap(data: T): Map<String, Any> {
        val gson = Gson()
        return gson.fromJson(gson.toJson(data), object : TypeToken<Map<String, Any>>() {}.type)
    }

}
