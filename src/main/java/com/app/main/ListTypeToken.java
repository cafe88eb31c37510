/*
 * Gson type token for a list of string-keyed maps, used to parse JSON arrays.
 */
package com.app.main;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class ListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
