/*
 * Stand-in for the host platform's class of this name: conditions on a record's properties, all
 * of which must hold. Only "=" is used here: it compares the record's value with equals.
 */
package kd.bos.orm.query;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final Map<String, Object> equalValues = new LinkedHashMap<>();

    public QFilter(String property, String compareType, Object value) {
        and(property, compareType, value);
    }

    public QFilter and(String property, String compareType, Object value) {
        equalValues.put(property, value);
        return this;
    }

    public boolean test(DynamicObject record) {
        return equalValues.entrySet().stream().allMatch(e -> Objects.equals(record.get(e.getKey()), e.getValue()));
    }
}
