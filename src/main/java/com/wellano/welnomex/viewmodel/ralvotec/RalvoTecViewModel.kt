package com.wellano.welnomex.viewmodel.ralvotec

import android.content.Context
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.repository.OperatorRepository

class RalvoTecViewModel(
    val context: Context,
    val operatorRepository: OperatorRepository
) : BaseViewModel() {
    var operators: List<Int> = emptyList()
    var selectedOperatorId: Int? = null
    val operatorLiveData = MutableLiveData<Any>()
    /**
     * This class replaces operators only inside the onSuccess callback, and the new result swaps
     * the whole list rather than merging into it.
     */
    suspend fun loadOperators() {
        operatorRepository.getOperators()
            .onSuccess { result ->
                operators = result
            }
    }
}
