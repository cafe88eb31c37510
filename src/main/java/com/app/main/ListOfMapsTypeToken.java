/*
 * Gson type token for reading JSON into an ArrayList of HashMap<String, Object>.
 */
package com.app.main;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListOfMapsTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>> {
    public ListOfMapsTypeToken() {
    }
}
