/*
 * Builds the host side for the helper tests. A record is filled from alternating names and values,
 * and records are grouped into a collection typed by the first one. A match rule is assembled from
 * entries that each pair a condition JSON with the value it gives; the rule is saved under the
 * rule entity number and also returned for direct use.
 */
package kd.tmc.sar.common.helper;

import java.util.Collections;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * @description： 测试用记录与匹配规则（宿主一方的工作）
 */
public final class MatchRuleFixture {

    private static final DynamicObjectType ENTRY_TYPE = new DynamicObjectType("entryentity");

    public static DynamicObject object(DynamicObjectType type, Object... namesAndValues) {
        DynamicObject object = new DynamicObject(type);
        // Names sit at even indexes and must be strings; an odd-length list throws
        // ArrayIndexOutOfBoundsException on the last name's missing value.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return object;
    }

    public static DynamicObjectCollection records(DynamicObject... records) {
        // The type comes from the first record, so calling this with no records throws.
        DynamicObjectCollection collection = new DynamicObjectCollection(records[0].getDataEntityType());
        Collections.addAll(collection, records);
        return collection;
    }

    /**
     * Saves a rule of ruleEntity for billtype; conditionsAndValues alternate an entry's condition
     * JSON and the value it gives.
     */
    public static DynamicObject saveRule(String ruleEntity, String billtype, boolean enable, String defaultField,
                                         String valueField, DynamicObject defaultValue, Object... conditionsAndValues) {
        DynamicObjectCollection entries = new DynamicObjectCollection(ENTRY_TYPE);
        for (int i = 0; i < conditionsAndValues.length; i += 2) {
            // Each entry stores the condition under conditiondata_TAG and the value under
            // valueField, as the example's rules do; a trailing condition without a value throws.
            entries.add(object(ENTRY_TYPE, "conditiondata_TAG", conditionsAndValues[i], valueField, conditionsAndValues[i + 1]));
        }
        // The rule record gets a fresh type named after ruleEntity, not a registered entity type;
        // the default value may be null.
        DynamicObject rule = object(new DynamicObjectType(ruleEntity), "billtype", billtype, "enable", enable,
                defaultField, defaultValue, "entryentity", entries);
        BusinessDataServiceHelper.save(ruleEntity, rule);
        return rule;
    }
}
