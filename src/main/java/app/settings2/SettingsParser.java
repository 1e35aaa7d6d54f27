/*
 * Contract for turning settings JSON into AppSettings with a factory's help, where bad JSON
 * surfaces as JSONException.
 */
package app.settings2;

import app.settings.AppServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {

    AppSettings parse(final AppServiceFactory cfg, final JSONObject j) throws JSONException;
}
