/*
 * Immutable bundle of loaded settings: an expiry time, the source, feature flags, two double
 * intervals and a count, all assigned once in the constructor and written to the cache as
 * expires_at by CachedSettingsLoader.
 */
package app.settings2;

import settingsinfo.SettingsSource;

public final class AppSettings {

    public final long expiresAt;
    public final SettingsSource settingsSource;
    public final FeatureFlags featureFlags;
    public final double refreshRate;
    public final double timeout;
    public final int retryCount;

    /**
     * Arguments map by position, not by name: analyticsFlushInterval becomes refreshRate,
     * sessionTimeoutDuration becomes timeout, and maxCompletedSessionsCount becomes retryCount.
     */
    public AppSettings(final long expiresAt,
                        final SettingsSource settingsSource,
                        final FeatureFlags settingFeatureFlags,
                        final double analyticsFlushInterval,
                        final double sessionTimeoutDuration,
                        final int maxCompletedSessionsCount) {

        this.expiresAt = expiresAt;
        this.settingsSource = settingsSource;
        this.featureFlags = settingFeatureFlags;
        this.refreshRate = analyticsFlushInterval;
        this.timeout = sessionTimeoutDuration;
        this.retryCount = maxCompletedSessionsCount;
    }
}
