package com.app.main;

import java.util.HashMap;

import typeinfo.TypeCapture;

/**
 * Keeps HashMap<String, Object> as a runtime type for JSON parsing.
 */
public final class MapTypeToken extends TypeCapture<HashMap<String, Object>> {}
