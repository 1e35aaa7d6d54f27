package settings

/**
 * The Profile tab under the name its menu and the language dialog's listener use.
 */
typealias SettingsFragment = app.settings.SettingsFragment
