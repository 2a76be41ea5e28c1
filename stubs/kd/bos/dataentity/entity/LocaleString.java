/*
 * Stand-in for the host platform's class of this name: a text in the stand-in's one language.
 */
package kd.bos.dataentity.entity;

public class LocaleString {

    private final String value;

    public LocaleString(String value) {
        this.value = value;
    }

    public String getLocaleValue() {
        return value;
    }
}
