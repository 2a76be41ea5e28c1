/*
 * Stand-in for the host platform's class of this name: null or "" is empty.
 */
package kd.tmc.fbp.common.util;

public class EmptyUtil {

    public static boolean isEmpty(Object value) {
        return value == null || "".equals(value);
    }

    public static boolean isNoEmpty(Object value) {
        return !isEmpty(value);
    }
}
