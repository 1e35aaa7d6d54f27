/*
 * Returns the equipment list that the equipment repository reads from local storage.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

class LoadEquipmentsTask(private val viewModel: CommonlyViewModel) {
    suspend operator fun invoke() =
        viewModel.equipmentRepository.getEquipmentsFromLocal()
}
