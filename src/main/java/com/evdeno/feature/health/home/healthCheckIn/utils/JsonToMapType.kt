/*
 * A Gson type token for deserializing JSON objects into Map<String, Any>.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.google.gson.reflect.TypeToken

class JsonToMapType : TypeToken<Map<String, Any>>()
