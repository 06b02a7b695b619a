/*
 * A stored question row. optionList goes to a TEXT column as JSON through DriverConverter, and
 * only question and optionList may be null.
 */
package com.torrerix.component.database.driverQuestion

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
@TypeConverters(DriverConverter::class)
data class DriverOrderQuestion(
    @PrimaryKey val id: Int,
    val question: String?,
    val optionList: List<String>?,
    val answer: Int,
    val myAnswer: Int,
    val firstResult: Int,
    val type: Int
)
