/*
 * Adds a typed retObj payload, read through EmptyStringAsNullTypeAdapter so an empty-string
 * payload becomes null.
 */
package com.garnolia.lego.model

import com.google.gson.annotations.JsonAdapter
import com.garnolia.lego.json.EmptyStringAsNullTypeAdapter

open class MoWanData<T> : MoWanCommon() {
    @JsonAdapter(EmptyStringAsNullTypeAdapter::class)
    var retObj: T? = null
        private set
}
