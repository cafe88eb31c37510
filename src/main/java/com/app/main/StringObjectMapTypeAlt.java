package com.app.main;

import reflect.TypeToken;

import java.util.HashMap;

/**
 * Captures the same HashMap<String, Object> type as StringObjectMapType.
 */
public final class StringObjectMapTypeAlt extends TypeToken<HashMap<String, Object>> {
}
