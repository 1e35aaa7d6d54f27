/*
 * Provides seventeen shared no-argument factories keyed by kind, each giving a fresh default per
 * call: a boolean or string MutableState, a MutableIntState at 0, a new fragment, Unit, or null.
 */
package app.devicecontrol.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.commonly.CommonlyFragment
import app.settings.SettingsFragment

/**
 * No-argument factories for default states and fragments, selected by [kind].
 */
class StateFactory private constructor(
    private val kind: Int
) : () -> Any? {

    /**
     * The constructor is private, so these constants are the only instances; names do not always
     * match results, for example DEFAULT_ZERO yields Unit.
     */
    companion object {
        val DEFAULT_FALSE = StateFactory(0)
        val LOADING = StateFactory(1)
        val DEFAULT_ZERO = StateFactory(2)
        val DEFAULT_THREE = StateFactory(3)
        val DEFAULT_FOUR = StateFactory(4)
        val DEFAULT_FIVE = StateFactory(5)
        val DEFAULT_SIX = StateFactory(6)
        val DEFAULT_SEVEN = StateFactory(7)
        val DEFAULT_EIGHT = StateFactory(8)
        val DEFAULT_NINE = StateFactory(9)
        val DEFAULT_TEN = StateFactory(10)
        val DEFAULT_ELEVEN = StateFactory(11)
        val DEFAULT_TWELVE = StateFactory(12)
        val DEFAULT_THIRTEEN = StateFactory(13)
        val DEFAULT_FOURTEEN = StateFactory(14)
        val FINISH = StateFactory(15)
        val DEFAULT_SIXTEEN = StateFactory(16)
    }

    /**
     * Kinds 1, 2, 9 to 12 and 15 give Unit, while 16 matches no branch and gives null.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> createDefaultState()
        1 -> Unit
        2 -> Unit
        3 -> createDefaultState()
        4 -> createDefaultState()
        5 -> mutableIntStateOf(0)
        6 -> createDefaultState()
        7 -> createDefaultState()
        8 -> mutableIntStateOf(0)
        13 -> CommonlyFragment()
        14 -> SettingsFragment()
        15 -> Unit
        9, 10, 11, 12 -> Unit
        else -> null
    }

    /**
     * Only kind 0 yields a false Boolean state; every other kind, 7 included through else, yields
     * a String state holding an empty string.
     */
    fun createDefaultState(): MutableState<*> = when (kind) {
        0 -> { val s: MutableState<Boolean> = mutableStateOf(false); s }
        3 -> { val s: MutableState<String> = mutableStateOf(""); s }
        4 -> { val s: MutableState<String> = mutableStateOf(""); s }
        6 -> { val s: MutableState<String> = mutableStateOf(""); s }
        else -> { val s: MutableState<String> = mutableStateOf(""); s }
    }
}
