/*
 * Stand-in for the host platform's class of this name: a property whose value is a record of
 * another type (base data).
 */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class BasedataProp extends DynamicProperty {

    private final DynamicObjectType complexType;

    public BasedataProp(String name, String alias, DynamicObjectType complexType) {
        super(name, alias);
        this.complexType = complexType;
    }

    public DynamicObjectType getComplexType() {
        return complexType;
    }
}
