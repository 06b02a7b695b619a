/*
 * Checks under Robolectric that the built database hands out the expected DAO classes and creates
 * both tables. It also checks that DriverConverter round-trips option lists and passes null
 * through.
 */
package com.torrerix.component.database

import androidx.room.Room
import com.torrerix.component.database.driverQuestion.DriverConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DriverOrderQuestionDaoImpl
import unnamed.EyeRecordDaoImpl

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun builderHandsOutTheDaosOverBothTables() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app.db")
            .allowMainThreadQueries().build()
        assertTrue(db.eyeRecordDao() is EyeRecordDaoImpl)
        assertTrue(db.driverOrderQuestionDao() is DriverOrderQuestionDaoImpl)
        // Getting the writable database opens it, and that runs the onCreate callback, so the
        // count is 2 only if both CREATE TABLE statements ran.
        db.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?)",
            arrayOf("EyeRecord", "DriverOrderQuestion")).use { assertEquals(2, it.count) }
        db.close()
    }

    @Test
    fun driverConverterKeepsOptionListsAndNull() {
        val converter = DriverConverter()
        // Embedded quotes and an empty entry show that the JSON round trip keeps every element
        // exactly.
        val options = listOf("A. Stop", "B. Slow \"down\"", "")
        assertEquals(options, converter.fromJson(converter.toJson(options)))
        assertNull(converter.toJson(null))
        assertNull(converter.fromJson(null))
    }
}
