/*
 * A second Gson type token for the same ArrayList of String-keyed HashMap type.
 */
package com.app.main;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListOfMapsTypeTokenAlt extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>> {
    public ListOfMapsTypeTokenAlt() {
    }
}
