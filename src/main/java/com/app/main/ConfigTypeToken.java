/*
 * Subclassing TypeToken keeps the generic type, so Gson can parse a JSON object into
 * HashMap<String, Object>.
 */
package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ConfigTypeToken extends TypeToken<HashMap<String, Object>> {
}
