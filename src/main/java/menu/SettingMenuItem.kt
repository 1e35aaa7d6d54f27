package menu

/**
 * One row of a settings menu: an optional icon, a title, an optional arrow, and what a tap does.
 */
class SettingMenuItem(val iconRes: Int?, val titleRes: Int, val showArrow: Boolean, val action: () -> Unit)
