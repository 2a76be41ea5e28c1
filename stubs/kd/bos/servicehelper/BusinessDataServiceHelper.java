/*
 * Stand-in for the host platform's class of this name: the records of each entity, kept in memory
 * in saved order, filled by the host through save.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private static final Map<String, List<DynamicObject>> RECORDS = new HashMap<>();

    public static void save(String entityName, DynamicObject record) {
        RECORDS.computeIfAbsent(entityName, k -> new ArrayList<>()).add(record);
    }

    /**
     * The records of entityName that pass every filter; they carry all their fields, whatever
     * selectFields names.
     */
    public static DynamicObject[] load(String entityName, String selectFields, QFilter[] filters) {
        return RECORDS.getOrDefault(entityName, new ArrayList<>()).stream()
                .filter(record -> Arrays.stream(filters).allMatch(filter -> filter.test(record)))
                .toArray(DynamicObject[]::new);
    }
}
