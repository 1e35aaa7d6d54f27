package app.di

/**
 * Marks the object graph's entry point for the application.
 */
interface AppEntryPoint
