package com.app.main;

import java.util.ArrayList;
import java.util.HashMap;

import typeinfo.TypeCapture;

/**
 * Keeps ArrayList<HashMap<String, Object>> as a runtime type for JSON parsing.
 */
public final class ListTypeToken extends TypeCapture<ArrayList<HashMap<String, Object>>> {}
