/*
 * Suspend insert and delete-by-id for EyeRecord rows, plus all rows as a Flow.
 */
package com.torrerix.component.database.eyeRecord

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

@Dao
interface EyeRecordDao {
    suspend fun insert(record: EyeRecord)

    suspend fun deleteById(id: Int)

    fun getAll(): Flow<List<EyeRecord>>
}
