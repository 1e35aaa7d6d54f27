package equipment

/**
 * One row of a lamp's settings list: its title and what a tap does.
 */
class DeviceAction(val titleRes: Int, val action: () -> Unit)
