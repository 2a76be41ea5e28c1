/*
 * Stand-in for the host platform's class of this name: the stand-in has one language, so a
 * string's text is its own translation.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String resourceId, String systemType, Object... args) {
        return text;
    }
}
