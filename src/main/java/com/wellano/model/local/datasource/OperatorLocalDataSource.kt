/*
 * Wraps the operator table's Room access in suspend functions, each of which hands its work to
 * getResponse with a short label naming the operation. Inserts, reads and deletes go through the
 * DAO taken from the database, while raw-query execution and truncation call the database itself.
 */
package com.wellano.model.local.datasource

import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.database.dao.OperatorDao
import com.wellano.model.local.database.entity.Operator
import com.wellano.model.local.database.getResponse

class OperatorLocalDataSource(internal val database: SystemDatabase) {

    /**
     * Fetched once when the source is built, so every DAO call here shares the same instance.
     */
    private val operatorDao: OperatorDao = database.getOperatorDao()

    suspend fun insertOperator(operator: Operator) {
        getResponse("insert") {
            operatorDao.insert(operator)
        }
    }

    suspend fun getAllOperators() = getResponse("getAll") {
        operatorDao.getAll()
    }

    suspend fun getOperatorsByQuery(query: SupportSQLiteQuery) = getResponse("getByQuery") {
        operatorDao.getByQuery(query)
    }

    suspend fun deleteByOperatorId(operatorId: Int) {
        getResponse("delete") {
            operatorDao.deleteByOperatorId(operatorId)
        }
    }

    suspend fun executeQuery(query: SupportSQLiteQuery) = getResponse("executeQuery") {
        // The query runs inside a Room transaction, so its work commits or rolls back as one unit;
        // inside the caller's transaction it joins that one.
        database.withTransaction<Unit> {
            // The cursor is only moved to its first row and never read; use closes it even when
            // that move throws.
            database.query(query).use { it.moveToFirst() }
        }
    }

    suspend fun truncateOperators() {
        getResponse("truncate") {
            database.truncateOperator()
        }
    }

    suspend fun insertOperators(operators: List<Operator>) {
        getResponse("insertMany") {
            operatorDao.insertMany(operators)
        }
    }

}
