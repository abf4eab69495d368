/*
 * Contract for turning a JSONObject into PageData using a SettingsParser; may throw JSONException.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.input.config.SettingsParser;

public interface PageParser {
    public PageData parse(SettingsParser parser, JSONObject json)
        throws JSONException;


}
