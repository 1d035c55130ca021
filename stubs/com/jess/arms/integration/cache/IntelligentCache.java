// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The AppComponent's extras. Keys made by getKeyOfKeep are meant to be kept for the whole run.
 */
public class IntelligentCache<V> {
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mMap = new HashMap<>();

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    public synchronized V put(String key, V value) {
        return mMap.put(key, value);
    }
}
