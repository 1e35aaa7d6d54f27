/*
 * A single class implements three interfaces, and kind selects the behaviour of two of them. parse
 * builds AppSettings from a settings JSON and fills in defaults for missing keys.
 * fetchInstallationId collects a token and an id, tolerating a failure of either one.
 * checkGooglePlayAvailability compares the local and remote version states, and createCollection
 * returns a set or a concurrent map. The companion holds a shared volatile instance and static
 * helpers; parse uses parseSessionConfig.
 */
package app.settings

import android.content.Context
import android.util.Log
import app.velsaren.VelsaRenScene
import app.ble.packet.Scene
import app.crash.SessionSettings
import app.installations.Installations
import app.installations.InstallationsApi
import app.sessions.SessionConfig
import app.settings2.AppSettings
import app.settings2.FeatureFlags
import app.settings2.SettingsParser
import app.status.StatusCode
import app.support.AvailabilityChecker
import app.support.SupportChecker
import app.tasks.await
import com.google.android.gms.internal.measurement.m5_2
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject
import reflect.types.TypeFactory

/**
 * When no kind is given, it defaults to 13.
 */
class AppServiceFactory(var kind: Int = 13) : SupportChecker, SettingsParser, TypeFactory {
    companion object {
        /**
         * Volatile makes a write to this field visible to other threads, but nothing here locks
         * around reading and then assigning it.
         */
        @Volatile
        @JvmField
        var instance: AppServiceFactory? = null

        @JvmStatic
        fun parseSessionConfig(json: JSONObject): SessionSettings {
            // Falls back to 8 when the key is missing or is not a number.
            val maxCustomExceptions = json.optInt("max_custom_exception_events", 8)
            return SessionSettings(maxCustomExceptions)
        }

        @JvmStatic
        fun fromStatusCode(code: Int): StatusCode {
            // Searches the enum values in order, so if two entries shared a code the first would
            // win. Any code with no match maps to UNKNOWN_STATUS_CODE.
            return StatusCode.values().firstOrNull { it.code == code } ?: StatusCode.UNKNOWN_STATUS_CODE
        }

    }

    // Kinds outside the supported set fall back to 0.
    constructor(kind: Int, extra: Int) : this(kind = when (kind) {
        // For example, (9, x) keeps kind 9, while (5, x) becomes kind 0.
        1, 2, 8, 9, 10, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> kind
        else -> 0
    })

    @Throws(JSONException::class)
    override fun parse(factory: AppServiceFactory, json: JSONObject): app.settings2.AppSettings {
        json.optInt("settings_version", 0)
        // This value is in seconds and defaults to 3600; it is used only when expires_at is
        // absent.
        val cacheDurationSeconds = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // A missing session object is replaced by an empty one, so parseSessionConfig returns its
        // default of 8.
        val session = if (json.has("session")) {
            json.getJSONObject("session")
        } else {
            JSONObject()
        }
        val sessionConfig = parseSessionConfig(session)
        // Unlike session, a missing features object is not replaced, and getJSONObject throws
        // JSONException.
        val featuresJson = json.getJSONObject("features")
        val collectReportsEnabled = featuresJson.optBoolean("collect_reports", true)
        val collectAnrsEnabled = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIdsEnabled = featuresJson.optBoolean("collect_build_ids", false)
        val features = FeatureFlags(
            collectReportsEnabled,
            collectAnrsEnabled,
            collectBuildIdsEnabled,
        )
        // For example, a cache_duration of 3600 gives an expiry of now plus 3,600,000 ms; using
        // the 1000L factor keeps the multiplication in Long, so it cannot overflow Int.
        val expiresAt = if (json.has("expires_at")) {
            // optLong returns 0 if the key is present but holds no number.
            json.optLong("expires_at")
        } else {
            System.currentTimeMillis() + cacheDurationSeconds * 1000L
        }

        return app.settings2.AppSettings(
            expiresAt,
            sessionConfig,
            features,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds,
        )
    }

    suspend fun fetchInstallationId(installations: InstallationsApi): app.sessions.SessionConfig {
        // Each fetch has its own try block, so if one fails its value keeps this initial value and
        // the other fetch still runs.
        var authToken = ""
        var installationId = ""
        try {
            // The cast is inside the try block, so an argument that is not Installations is also
            // caught and logged.
            val result = (installations as Installations).fetchToken().await()
            authToken = result.token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        try {
            installationId = (installations as Installations).fetchId().await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return app.sessions.SessionConfig(installationId, authToken)
    }

    override fun checkGooglePlayAvailability(context: Context, s: String, checker: AvailabilityChecker): m5_2 {
        val result = m5_2()
        when (kind) {
            4 -> {
                // Kind 4 checks only the remote state and leaves a unset; c is 0 when that state
                // is 0, and 1 otherwise.
                val secondaryState = checker.getRemoteVersion(context, s, false)
                result.b = secondaryState
                result.c = if (secondaryState == 0) 0 else 1
            }

            else -> {
                val primaryState = checker.getLocalVersion(context, s)
                result.a = primaryState
                // The flag passed to getRemoteVersion is true only when the local state is 0.
                val secondaryState = if (primaryState != 0) {
                    checker.getRemoteVersion(context, s, false)
                }
                else checker.getRemoteVersion(context, s, true)
                // For example, local 5 and remote 3 give c = -1, local 0 and remote 2 give 1, and
                // equal non-zero states also give 1.
                result.b = secondaryState
                // 0 when neither is available, -1 when the remote one is older than the local one, else 1.
                result.c = if (primaryState == 0 && secondaryState == 0) 0
                else if (secondaryState < primaryState) -1 else 1

            }
        }
        return result
    }

    /**
     * Kind 11 gets an insertion-ordered LinkedHashSet, and every other kind gets a
     * ConcurrentHashMap, which rejects null keys and values. Callers must cast the Any result.
     */
    override fun createCollection(): Any {
        return when (kind) {
            11 -> LinkedHashSet<Any?>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

}
