/*
 * Posts every value collected from bluetoothConnect.initialize() to commonlyViewModelResultEvent.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

suspend fun CommonlyViewModel.ObserveDataFlow() {
    // If initialize() returns null, nothing is collected.
    welnomexRepository.bluetoothConnect.initialize()?.collect {
        commonlyViewModelResultEvent.postValue(it)
    }

}
