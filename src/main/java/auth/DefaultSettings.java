/*
 * Provides one shared SettingsBase instance that has no fields, so its equality and hash depend on
 * no per-instance state.
 */
package auth;

import java.util.Arrays;

import s8.ValueComparer;

import h6.SettingsBase;

/**
 * 默认设置组件
 */
public final class DefaultSettings implements SettingsBase {
    
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultSettings)) {
            return false;
        }
        // Each comparison is made on constant nulls, so the outcome for two DefaultSettings never
        // depends on anything either object holds.
        return ValueComparer.areEqual(null, null)
                && ValueComparer.areEqual(null, null) && ValueComparer.areEqual(null, null)
                && ValueComparer.areEqual(null, null) && ValueComparer.areEqual(null, null);
    }

    @Override
    public int hashCode() {
        // Hashes a fixed array of constants, so every instance returns the same value.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
