/*
 * Declares suspending access to Operator records, found either by local id or by operatorId;
 * operators are inserted one at a time or as a list.
 */
package com.wellano.model.local.database.dao

import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.entity.Operator

interface OperatorDao {
    suspend fun insert(operator: Operator): Long

    suspend fun delete(operator: Operator)

    suspend fun deleteByOperatorId(operatorId: Int)

    suspend fun deleteAllData(): Int

    suspend fun count(): Long?

    suspend fun getByQuery(query: SupportSQLiteQuery): List<Operator>

    suspend fun insertMany(operators: List<Operator>)

    suspend fun getAll(): List<Operator>

    /**
     * Looks up by operatorId, not by the id that findById takes.
     */
    suspend fun findByOperatorId(operatorId: Int): Operator?

    suspend fun findById(id: Int): Operator?

    suspend fun resetTable(): Int
}
