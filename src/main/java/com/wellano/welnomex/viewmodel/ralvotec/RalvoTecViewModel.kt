package com.wellano.welnomex.viewmodel.ralvotec

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ralvotec.CreateOperatorLambda
import app.ralvotec.LoadOperatorLambda
import app.ralvotec.OnSuccessRefreshLambda
import app.ralvotec.RalvoTecEyeProblemData
import app.ralvotec.ResultHandlerLambda
import app.ralvotec.SaveOperatorsLambda
import app.ralvotec.UpdateOperatorLambda
import base.BaseViewModel
import com.wellano.extension.executeNetworkRequest
import com.wellano.extension.initialize
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.repository.OperatorRepository
import kotlinx.coroutines.launch

class RalvoTecViewModel(
    val context: Context,
    val operatorRepository: OperatorRepository
) : BaseViewModel() {
    /** The form's fields by index: 0 name, 1 sex, 2 birthday (its relative field the age), 3 eye data. */
    var operators: List<OperatorFormField<*>> = listOf(
        OperatorFormField(""), OperatorFormField(0),
        OperatorFormField("", relativeField = OperatorFormField("")), OperatorFormField(RalvoTecEyeProblemData())
    )
    var selectedOperatorId: Int? = null
    val operatorLiveData = MutableLiveData<NetworkResult<SimpleCommonMessage>>()
    /**
     * This class replaces operators only inside the onSuccess callback, and the new result swaps
     * the whole list rather than merging into it.
     */
    suspend fun loadOperators() {
        operatorRepository.getOperators()
            .onSuccess { result ->
                SaveOperatorsLambda(this)(result)
            }
    }

    /** Fills the form from the operator Room holds under [id]; with no id the form stays empty. */
    fun loadOperator(id: Int?) = viewModelScope.launch(block = LoadOperatorLambda(id, this))

    /**
     * POST user/operators, then the operators are fetched again into Room; the outcome is posted
     * to operatorLiveData.
     */
    fun createOperator(request: CreateUpdateOperatorRequest) {
        operatorLiveData.initialize("OperatorService/createOperator")
        viewModelScope.launch {
            ResultHandlerLambda(this@RalvoTecViewModel)(CreateOperatorLambda(this@RalvoTecViewModel, request)())
        }
    }

    /** PUT user/operators/{selectedOperatorId}, then the operators are fetched again into Room. */
    fun updateOperator(request: CreateUpdateOperatorRequest) = executeNetworkRequest(
        "OperatorService/updateOperator", operatorLiveData,
        request = UpdateOperatorLambda(this, request), onSuccess = OnSuccessRefreshLambda(this)
    )

    /** The request the form's fields give; an empty birthday is sent as none. */
    fun operatorRequest(): CreateUpdateOperatorRequest {
        val eyeData = operators[3].observableValue.value as RalvoTecEyeProblemData
        return CreateUpdateOperatorRequest(
            operatorName = operators[0].observableValue.value as String,
            sex = operators[1].observableValue.value as Int,
            birthday = (operators[2].observableValue.value as String).ifEmpty { null },
            jEyeProblem = eyeData.eyeProblemDisease.map { it.code },
            leftDiopters = eyeData.leftDiopters, rightDiopters = eyeData.rightDiopters,
            leftAstigmatism = eyeData.leftAstigmatism, rightAstigmatism = eyeData.rightAstigmatism,
            leftHyperopia = eyeData.leftHyperopia, rightHyperopia = eyeData.rightHyperopia,
            leftPresbyopia = eyeData.leftPresbyopia, rightPresbyopia = eyeData.rightPresbyopia
        )
    }
}
