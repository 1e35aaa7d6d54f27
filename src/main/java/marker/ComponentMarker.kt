package marker

/**
 * Marks the root of the object graph.
 */
interface ComponentMarker
