package com.wellano.baselibrary.view.dialogfragment

/**
 * The add-device screens' Cancel buttons of the Wi-Fi prompt: kind 1 (intro) and kind 2 (tutorial)
 * of [DialogClickListener], under the names those screens use.
 */
typealias DialogCancelListener = DialogClickListener
typealias DialogActionListener = DialogClickListener
