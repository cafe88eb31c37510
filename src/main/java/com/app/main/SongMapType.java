/*
 * Anonymous-subclass TypeToken that keeps HashMap<String, Object> available at runtime for generic
 * parsing.
 */
package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class SongMapType extends TypeToken<HashMap<String, Object>> {
}
