/*
 * Holds one ComposableLambda, created once at class load, that wraps the shared
 * velsaRenStyleContent slot.
 */
package velsaren.display;

import app.ui.compose.ComposeSlotLambda;

import s0.ComposableLambda;

/**
 * AI健康样式
 */
public abstract class VelsaRenStyles {
    public static final ComposableLambda velsaRenStyle = new ComposableLambda(-619085795, ComposeSlotLambda.velsaRenStyleContent, false);
}
