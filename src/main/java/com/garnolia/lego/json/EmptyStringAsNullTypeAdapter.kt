/*
 * Maps a JSON empty string to null; every other element, even a whitespace-only string such as "
 * ", goes back to the Gson context for normal parsing as the requested type.
 */
package com.garnolia.lego.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class EmptyStringAsNullTypeAdapter<T> : JsonDeserializer<T> {
    override fun deserialize(element: JsonElement, type: Type, context: JsonDeserializationContext): T? {
        if (element.isJsonPrimitive) {
            element.asJsonPrimitive.apply {
                if (isString && asString.isEmpty()) {
                    return null
                }
            }
        }
        return context.deserialize(element, type)
    }
}
