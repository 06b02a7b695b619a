/*
 * Data access contract for question rows, with suspend functions for writes and one-shot reads and
 * a Flow from getQuestionsByType for observing. AppDatabase_Impl hands out
 * DriverOrderQuestionDaoImpl for it.
 */
package com.torrerix.component.database.driverQuestion

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

@Dao
interface DriverOrderQuestionDao {
    suspend fun insert(question: DriverOrderQuestion)

    suspend fun insertAll(questions: List<DriverOrderQuestion>)

    suspend fun getQuestionsByTypeAndFirstResult(type: Int, firstResult: Int): List<DriverOrderQuestion>

    fun getQuestionsByType(type: Int): Flow<List<DriverOrderQuestion>>

    suspend fun selectOption(questionId: Int, id: Int, answer: Int)

    suspend fun deleteWrongQuestion(questionId: Int)

    suspend fun resetAllHistory()
}
