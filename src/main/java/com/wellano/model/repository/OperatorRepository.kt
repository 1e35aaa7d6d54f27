/*
 * Moves operator data between the remote user API and the local Room Operator table. Each remote
 * call reads the stored login token from the user local data source and returns the data source's
 * NetworkResult as is. A fetched GetOperatorResponseData list is turned into Operator entities by
 * the extension functions at the end and written through saveOperators. That method clears either
 * the whole table or only the matching IDs, then inserts, inside one Room transaction. Local reads
 * unwrap the data source's result, turning a null payload into an empty list or null.
 */
package com.wellano.model.repository

import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.wellano.baselibrary.extension.toJson
import com.wellano.model.local.database.entity.Operator
import com.wellano.model.local.datasource.OperatorLocalDataSource
import com.wellano.model.local.datasource.UserLocalDataSource
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.user.CreateOperatorResponseMessage
import com.wellano.model.network.api.response.user.GetOperatorResponseData
import com.wellano.model.network.datasource.UserRemoteDataSource

class OperatorRepository(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val operatorLocalDataSource: OperatorLocalDataSource
) {

    suspend fun getOperators(): NetworkResult<DataCommonMessage<List<GetOperatorResponseData>>> {
        // A missing login token is replaced by an empty string, so the request is still made
        // rather than stopping here; the remote calls below follow the same rule.
        return userRemoteDataSource.getOperators(userLocalDataSource.getLoginToken() ?: "")
    }

    /**
     * Default true replaces the whole table. With false, only rows whose operatorID is in the
     * incoming list are deleted first, so other stored operators are kept. The delete and the insert
     * are one transaction, so two saves at once never store a row twice.
     */
    suspend fun saveOperators(operators: List<GetOperatorResponseData>, isDeleteAllBeforeSave: Boolean = true): Unit = operatorLocalDataSource.database.withTransaction {
        if (isDeleteAllBeforeSave) {
            operatorLocalDataSource.truncateOperators()
        } else {
            // Operators with a null operatorID are left out of the delete but are still inserted
            // below. For example, IDs [3, null, 7] build "in (?,?)" and delete rows 3 and 7.
            val operatorIds = operators.mapNotNull { it.operatorID }
            // One placeholder per id, since a list cannot be bound to a single "?"
            operatorLocalDataSource.executeQuery(
                SimpleSQLiteQuery(
                    "DELETE FROM Operator WHERE operatorID in (${operatorIds.joinToString(",") { "?" }})",
                    operatorIds.toTypedArray()
                )
            )
        }

        // Runs after the delete inside the same withTransaction block, so an exception in either
        // step rolls both back.
        operatorLocalDataSource.insertOperators(operators.mapToEntities())
    }

    suspend fun createOperator(request: CreateUpdateOperatorRequest): NetworkResult<CreateOperatorResponseMessage> {
        return userRemoteDataSource.createOperator(userLocalDataSource.getLoginToken() ?: "", request)
    }

    suspend fun updateOperator(
        id: Int, request: CreateUpdateOperatorRequest
    ): NetworkResult<SimpleCommonMessage> {
        return userRemoteDataSource.updateOperator(userLocalDataSource.getLoginToken() ?: "", id, request)
    }

    suspend fun deleteOperator(id: Int): NetworkResult<SimpleCommonMessage> {
        return userRemoteDataSource.deleteOperator(userLocalDataSource.getLoginToken() ?: "", id)
    }

    suspend fun getOperatorsFromLocal(): List<Operator> {
        // A null data payload from the data source becomes an empty list, so callers never receive
        // null.
        return operatorLocalDataSource.getAllOperators().data ?: emptyList()
    }

    suspend fun getOperatorFromLocalById(id: Int): Operator? {
        // The id is bound as a query argument. With no match or a null payload the result is null,
        // and if several rows match only the first is returned.
        return operatorLocalDataSource.getOperatorsByQuery(
            SimpleSQLiteQuery("SELECT * FROM Operator WHERE operatorID = (?)", arrayOf(id))
        ).data?.firstOrNull()
    }

    suspend fun deleteAllOperatorsFromLocal() {
        operatorLocalDataSource.truncateOperators()
    }

    suspend fun deleteOperatorFromLocal(operator: Operator) {
        // An operator without an operatorID is ignored; otherwise the ID is converted with toInt
        // for the delete by ID.
        operator.operatorID?.let { operatorLocalDataSource.deleteByOperatorId(it.toInt()) }
    }
}

/**
 * Copies each field one to one, except jEyeProblem, jLeftEye and jRightEye, which are converted
 * with toJson before being stored.
 */
fun GetOperatorResponseData.mapToEntity(): Operator =
    Operator(
        operatorID = operatorID,
        enable = enable,
        equipmentId = equipmentId,
        operatorName = operatorName,
        sex = sex,
        cellphone = cellphone,
        birthday = birthday,
        leftEye = leftEye,
        leftDiopters = leftDiopters,
        leftAstigmatism = leftAstigmatism,
        rightEye = rightEye,
        rightDiopters = rightDiopters,
        rightAstigmatism = rightAstigmatism,
        height = height,
        weight = weight,
        eyeProblem = eyeProblem,
        tableHeight = tableHeight,
        chairHeight = chairHeight,
        familyId = familyId,
        eyeTest = eyeTest,
        eyeTestTime = eyeTestTime,
        updateTime = updateTime,
        jEyeProblem = jEyeProblem.toJson(),
        jLeftEye = jLeftEye.toJson(),
        jRightEye = jRightEye.toJson(),
        leftHyperopia = leftHyperopia,
        rightHyperopia = rightHyperopia,
        leftPresbyopia = leftPresbyopia,
        rightPresbyopia = rightPresbyopia
    )

/**
 * Keeps the order and size of the list, so saveOperators inserts one entity per response item.
 */
fun List<GetOperatorResponseData>.mapToEntities(): List<Operator> {
    return map { it.mapToEntity() }
}
