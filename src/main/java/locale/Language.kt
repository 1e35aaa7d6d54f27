package locale

/**
 * The Profile tab's languages under the name the language dialog's listener uses.
 */
typealias Language = language.Language
