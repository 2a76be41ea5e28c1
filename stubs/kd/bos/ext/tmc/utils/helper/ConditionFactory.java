/*
 * Stand-in for the host platform's class of this name: evaluates a rule condition on a record.
 * The condition's full formula is read with JEXL; a record is flattened to the values reached by
 * the formula's field paths, and it matches only when the formula gives true (a null value
 * is compared leniently, not as an error).
 */
package kd.bos.ext.tmc.utils.helper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlScript;
import org.apache.commons.jexl3.MapContext;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRCondition;
import kd.bos.servicehelper.MetadataServiceHelper;

public class ConditionFactory {

    private static final JexlEngine JEXL = new JexlBuilder().strict(false).create();

    private MainEntityType entityType;
    private JexlScript formula;

    public void init(CRCondition condition, String entityName) {
        this.entityType = MetadataServiceHelper.getDataEntityType(entityName);
        this.formula = JEXL.createScript(condition.buildFullFormula(entityType));
    }

    public List<String> getAllFields(CRCondition condition) {
        List<String> fields = new ArrayList<>();
        for (List<String> path : JEXL.createScript(condition.buildFullFormula(entityType)).getVariables()) {
            fields.add(String.join(".", path));
        }
        return fields;
    }

    /**
     * Copies, under each field path, the value reached by walking the path through nested
     * records; null where a step is missing.
     */
    public DynamicObject convertToPlainObject(DynamicObject bizbill, List<String> fields) {
        DynamicObject plainObject = new DynamicObject(bizbill.getDataEntityType());
        for (String field : fields) {
            Object value = bizbill;
            for (String step : field.split("\\.")) {
                value = value instanceof DynamicObject ? ((DynamicObject) value).get(step) : null;
            }
            plainObject.set(field, value);
        }
        return plainObject;
    }

    public boolean isMatchCondition(DynamicObject plainObject) {
        MapContext context = new MapContext();
        for (List<String> path : formula.getVariables()) {
            String field = String.join(".", path);
            context.set(field, plainObject.get(field));
        }
        return Boolean.TRUE.equals(formula.execute(context));
    }
}
