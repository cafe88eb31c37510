/*
 * TypeToken subclass that keeps the generic HashMap<String, Object> type after erasure.
 */
package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringObjectMapType extends TypeToken<HashMap<String, Object>> {
}
