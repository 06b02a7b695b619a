/*
 * Turns a question's option list into a JSON string for its Room column and back again, passing
 * null through unchanged in both directions.
 */
package com.torrerix.component.database.driverQuestion

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DriverConverter {
    private val gson = Gson()

    @TypeConverter
    fun toJson(optionList: List<String>?): String? = optionList?.let { gson.toJson(it) }

    @TypeConverter
    fun fromJson(json: String?): List<String>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
