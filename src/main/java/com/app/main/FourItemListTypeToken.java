/*
 * Gson type token for a JSON array of objects, each read as a string-keyed map.
 */
package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class FourItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
