package holder

/**
 * Marks a class that holds the object graph's providers.
 */
interface ComponentHolder
