/*
 * A stored pair of left and right eye values, keyed by id.
 */
package com.torrerix.component.database.eyeRecord

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EyeRecord(
    @PrimaryKey val id: Int,
    val leftEye: Float,
    val rightEye: Float
)
