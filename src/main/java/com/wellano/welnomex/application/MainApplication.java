/*
 * Declares the application class, inheriting all behaviour from BaseApplication unchanged.
 */
package com.wellano.welnomex.application;

import app.di.BaseApplication;

public final class MainApplication extends BaseApplication {
}
