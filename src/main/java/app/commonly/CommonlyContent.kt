package app.commonly

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import screens.RoomsListScreen

/**
 * The Commonly tab's content: the list of the fragment's rooms, lamps and operators, wired to the
 * fragment's callbacks.
 */
@Composable
fun CommonlyContent(fragment: CommonlyFragment) {
    val rooms = fragment.viewModel.rooms
    val equipments = fragment.viewModel.equipments
    val operators = fragment.viewModel.operators
    val viewModel = fragment.viewModel
    // The five CommonlyCallbacks kinds select room edit (0), equipment open (1),
    // equipment menu (2), operator edit (3) and operator delete (4).
    RoomsListScreen(
        rooms,
        equipments,
        operators,
        viewModel.loadingState.asStateFlow(),
        RefreshDataFunction(fragment),
        CommonlyCallbacks(0, fragment),
        CommonlyCallbacks(1, fragment),
        CommonlyCallbacks(2, fragment),
        PowerStatusChangedFunction(fragment),
        CommonlyCallbacks(3, fragment),
        CommonlyCallbacks(4, fragment)
    )
}
