// Stand-in for Google Analytics v3: builds the hit parameters that the stand-in Tracker drops.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

    private final Map<String, String> params = new HashMap<String, String>();

    public static MapBuilder createAppView() {
        return new MapBuilder().put("type", "appview");
    }

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder().put("type", "event").put("category", category).put("action", action)
                .put("label", label).put("value", value == null ? null : value.toString());
    }

    private MapBuilder put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(params);
    }

}
