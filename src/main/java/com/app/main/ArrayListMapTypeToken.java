/*
 * Gson type token that keeps the full ArrayList<HashMap<String, Object>> type despite erasure.
 */
package com.app.main;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayListMapTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>> {

}
