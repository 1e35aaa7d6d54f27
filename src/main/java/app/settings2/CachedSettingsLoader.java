/*
 * Task continuation that fetches settings JSON on a shared executor and parses it into
 * AppSettings. It writes the JSON and its expiry to a cache file, stores the installation's
 * instance id in shared preferences, and then publishes the settings. When the fetch yields null
 * none of this happens, and in both cases the continuation returns an already-completed task.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import imageloader.ModuleHolder;

import app.util.AppUtils;
import app.util.InviteItem;
import app.util.TaskContinuation;
import app.util.TaskSource;

import background.Workers;
import cache.SettingsCacheFile;
import identity.InstallationInfo;
import logging.Logger;
import parsing.SettingsJsonParser;
import shared.IndexedCallable;
import shared.IoUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedSettingsLoader implements TaskContinuation {

    public final ModuleHolder cfg;
    public final Workers services;

    public CachedSettingsLoader (ModuleHolder cfg, Workers services) {
        this.cfg = cfg;
        this.services = services;
    }

    @Override
    public final InviteItem then(final Object v) throws InterruptedException, ExecutionException, JSONException {

        // Blocks the calling thread until the submitted callable finishes, and a failure inside it
        // surfaces here as ExecutionException.
        JSONObject settingsJson = (JSONObject) services.common.executor.submit(new IndexedCallable(1, this)).get();
        // Everything below needs a non-null fetch. The settings reference is set before the
        // pending task source completes, so code reacting to that completion can read the new
        // settings from the reference.
        if (settingsJson != null) {
            final AppSettings settings = ((SettingsJsonParser) cfg.settingsParser).toSettings(settingsJson);

            SettingsCacheFile cacheFile = (SettingsCacheFile) cfg.settingsCache;
            Logger logger = Logger.DEFAULT;
            logger.trace("Writing settings to cache file...");
            FileWriter writer = null;
            try {
                // expires_at is added to the JSON before writing, so the cached copy carries the
                // parsed expiresAt value. A failed write is only logged, and loading continues.
                settingsJson.put("expires_at", settings.expiresAt);
                writer = new FileWriter((File) cacheFile.file);
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
                logger.error("Failed to cache settings", e);
            } finally {
                // Runs whether or not the write succeeded. writer stays null if opening the file
                // failed, and closeQuietly then receives null.
                IoUtils.closeQuietly(writer, "Failed to close settings writer.");
            }
            logger.debug("Loaded settings: " + settingsJson.toString(), null);

            String instanceId = ((InstallationInfo) cfg.installationInfo).instanceId;
            SharedPreferences.Editor editor = ((Context) cfg.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();

            ((AtomicReference) cfg.settingsReference).set(settings);
            ((TaskSource) ((AtomicReference) cfg.taskSourceReference).get()).complete(settings);
        }
        return AppUtils.completedTask(null);
    }
}
