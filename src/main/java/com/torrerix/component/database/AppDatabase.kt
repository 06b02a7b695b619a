/*
 * Declares the Room database at schema version 1 over the EyeRecord and DriverOrderQuestion
 * tables, with one DAO accessor for each; AppDatabase_Impl supplies the implementation.
 */
package com.torrerix.component.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao
import com.torrerix.component.database.eyeRecord.EyeRecord
import com.torrerix.component.database.eyeRecord.EyeRecordDao

@Database(entities = [EyeRecord::class, DriverOrderQuestion::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun eyeRecordDao(): EyeRecordDao

    abstract fun driverOrderQuestionDao(): DriverOrderQuestionDao
}
