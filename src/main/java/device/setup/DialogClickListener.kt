package device.setup

/**
 * The add-device dialogs' button listener under the name the tutorial screen uses.
 */
typealias DialogClickListener = app.adddevice.DialogClickListener
