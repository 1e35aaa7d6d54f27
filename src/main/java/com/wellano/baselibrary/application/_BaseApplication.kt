/*
 * Open Application base class that only holds a LIFECYCLE string constant.
 */
package com.wellano.baselibrary.application

import android.app.Application

open class _BaseApplication : Application() {

    companion object {
        const val LIFECYCLE = "LIFECYCLE"
    }

}
