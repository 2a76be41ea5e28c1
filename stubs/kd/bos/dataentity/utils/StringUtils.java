/*
 * Stand-in for the host platform's class of this name: string helpers, as commons-lang's.
 */
package kd.bos.dataentity.utils;

public class StringUtils {

    public static boolean isBlank(String str) {
        return org.apache.commons.lang.StringUtils.isBlank(str);
    }

    public static String join(Object[] array, String separator) {
        return org.apache.commons.lang.StringUtils.join(array, separator);
    }
}
