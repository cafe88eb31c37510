/*
 * Gives Gson the runtime type ArrayList<HashMap<String, Object>> for parsing.
 */
package com.app.main;

import java.util.ArrayList;
import java.util.HashMap;

public final class LanzouListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>> {

}
