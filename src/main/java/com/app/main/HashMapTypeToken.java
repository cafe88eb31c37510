/*
 * Gson type token that keeps the full HashMap<String, Object> type despite erasure.
 */
package com.app.main;

import java.util.HashMap;

public final class HashMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {

}
