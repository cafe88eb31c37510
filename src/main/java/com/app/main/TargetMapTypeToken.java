package com.app.main;

import java.util.HashMap;

/**
 * Type token that keeps HashMap<String, Object> available at runtime despite generic erasure.
 */
public final class TargetMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
    public TargetMapTypeToken() {
    }
}
