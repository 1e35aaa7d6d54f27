/*
 * Forwards the operator id to operatorRepository.deleteOperator and returns its result.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

suspend fun CommonlyViewModel.DeleteOperator(
    operatorId: Int
) = operatorRepository.deleteOperator(operatorId)
