package module

import android.content.Context

/**
 * Hands the application context to the object graph (AppComponent).
 */
class ApplicationContextHolder(val applicationContext: Context)
