/*
 * Stand-in for the host platform's class of this name: the parameter store, values by AppParam
 * and key, filled by the host through saveAppParameter.
 */
package kd.bos.servicehelper.parameter;

import java.util.HashMap;
import java.util.Map;

import kd.bos.entity.param.AppParam;

public class SystemParamServiceHelper {

    private static final Map<AppParam, Map<String, Object>> PARAMETERS = new HashMap<>();

    public static void saveAppParameter(AppParam appParam, String key, Object value) {
        PARAMETERS.computeIfAbsent(appParam, k -> new HashMap<>()).put(key, value);
    }

    public static Object loadAppParameterFromCache(AppParam appParam, String key) {
        return PARAMETERS.getOrDefault(appParam, new HashMap<>()).get(key);
    }
}
