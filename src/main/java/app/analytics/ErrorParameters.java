package app.analytics;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class ErrorParameters {
    // The device facts sent with an error report.
    public static Map<String, String> collect() {
        Map<String, String> map = new HashMap<>();
        map.put("device.model", Build.MODEL);
        map.put("os.version", Build.VERSION.RELEASE);
        return map;
    }
}
