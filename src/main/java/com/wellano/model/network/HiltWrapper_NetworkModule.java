/*
 * An empty final class with no fields or methods, so it has no behaviour at run time.
 */
package com.wellano.model.network;

public final class HiltWrapper_NetworkModule {
}
