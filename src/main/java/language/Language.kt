package language

import java.util.Locale

/**
 * The languages the Profile tab offers, in the order of `R.array.language_list`; [locale] is the
 * one the app switches to.
 */
enum class Language(val locale: Locale) {
    ZH_CN(Locale.SIMPLIFIED_CHINESE),
    ENGLISH(Locale.ENGLISH),
    ZH_TW(Locale.TRADITIONAL_CHINESE)
}
