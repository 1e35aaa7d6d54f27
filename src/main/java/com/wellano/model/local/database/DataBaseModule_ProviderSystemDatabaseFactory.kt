/*
 * Adapts DataBaseModule's provider method to a javax.inject Provider so an injector can build
 * SystemDatabase on demand. Each get call pulls a Context from the supplied provider and forwards
 * it through the static providerSystemDatabase, which wraps the result in a Preconditions not-null
 * check.
 */
package com.wellano.model.local.database

import android.content.Context

import dagger.internal.Preconditions

import javax.inject.Provider

class DataBaseModule_ProviderSystemDatabaseFactory(
    private val appContextProvider: Provider<Context>
) : Provider<SystemDatabase> {
    /**
     * This factory keeps no instance, so each call builds a new database object; reuse depends on
     * the component's scoping.
     */
    override fun get(): SystemDatabase {
        return providerSystemDatabase(
            appContextProvider.get()
        )
    }
    companion object {
        @JvmStatic
        fun create(appContextProvider: Provider<Context>): DataBaseModule_ProviderSystemDatabaseFactory {
            return DataBaseModule_ProviderSystemDatabaseFactory(
                appContextProvider
            )
        }

        @JvmStatic
        fun providerSystemDatabase(appContext: Context): SystemDatabase {
            return Preconditions.checkNotNullFromProvides(
                DataBaseModule.providerSystemDatabase(
                    appContext
                )
            )
        }
    }
}
