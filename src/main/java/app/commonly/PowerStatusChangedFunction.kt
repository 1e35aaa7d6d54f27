/*
 * Switches an equipment's main power on or off from a callback that takes the equipment and the
 * wanted state. It launches UpdateMainPowerTask in the view model's coroutine scope with a fresh
 * LiveData, and the fragment observes that LiveData with a loading indicator. Because each toggle
 * gets its own LiveData, the results of separate toggles stay apart.
 */
package app.commonly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wellano.model.network.api.response.NetworkResult
import vb.CommonlyEquipmentDto
import vb.UpdateMainPowerTask
import kotlinx.coroutines.launch

class PowerStatusChangedFunction(
    private val binding: CommonlyFragment
) : (Any?, Any?) -> Unit {
    override fun invoke(o: Any?, o1: Any?) {
        val equipment = o as CommonlyEquipmentDto;
        val isOn = o1 as Boolean;
        val viewModel = binding.viewModel;
        val updatePower = MutableLiveData<NetworkResult<Any>>();
        // The task posts its outcome into updatePower
        viewModel.viewModelScope.launch(block = UpdateMainPowerTask(updatePower, equipment, isOn, viewModel));
        binding.observeWithLoading(updatePower);

    }

}
