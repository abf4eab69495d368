package com.jalvedex.ro.solde.galdenor.network.models;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvedex.ro.solde.common.models.AppConfig;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the app configs; the errors map keeps every entry as text, so an entry that is not a
 * plain string (a number, or an object) is kept as its JSON text instead of failing the whole read.
 */
public final class GaldeNorAppConfigsErrorsDeserializer implements JsonDeserializer<AppConfig> {
    private final Gson gson = new Gson();

    @Override
    public AppConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject().deepCopy();
        JsonElement errors = object.remove("errors");
        AppConfig config = gson.fromJson(object, AppConfig.class);
        if (errors != null && errors.isJsonObject()) {
            Map<String, String> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : errors.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            config.setErrorsMap(map);
        }
        return config;
    }
}
