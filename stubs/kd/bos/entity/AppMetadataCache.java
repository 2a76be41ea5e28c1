/*
 * Stand-in for the host platform's class of this name: the apps by number, filled by the host
 * through register.
 */
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

public class AppMetadataCache {

    private static final Map<String, AppInfo> APPS = new HashMap<>();

    public static void register(String number, AppInfo appInfo) {
        APPS.put(number, appInfo);
    }

    public static AppInfo getAppInfo(String number) {
        return APPS.get(number);
    }
}
