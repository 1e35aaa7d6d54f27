/*
 * Hands onSuccess an EquipmentSuccessHandler built from this view model and null, and returns
 * whatever onSuccess returns.
 */
package vb

import com.wellano.extension.onSuccess
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.response.NetworkResult

suspend fun CommonlyViewModel.EquipmentResultSuccess(
    networkResult: NetworkResult<Any>
) = networkResult.onSuccess(EquipmentSuccessHandler(this, null))
