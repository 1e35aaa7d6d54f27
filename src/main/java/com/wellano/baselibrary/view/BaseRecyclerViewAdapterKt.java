/*
 * Declares an empty final class with no fields or methods.
 */
package com.wellano.baselibrary.view;

public final class BaseRecyclerViewAdapterKt {
}
