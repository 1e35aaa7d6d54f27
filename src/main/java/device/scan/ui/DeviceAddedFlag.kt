package device.scan.ui

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

/**
 * The "a lamp was added" mark under the name the add-device screens write: Commonly's firstLoad,
 * which makes the tab's next resume a full load.
 */
var CommonlyViewModel.deviceAdded: Boolean
    get() = firstLoad
    set(value) {
        firstLoad = value
    }
