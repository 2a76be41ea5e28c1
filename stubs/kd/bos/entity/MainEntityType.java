/*
 * Stand-in for the host platform's class of this name: an entity type known by its number (such
 * as cas_paybill), with a display name; its primary key is id.
 */
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class MainEntityType extends DynamicObjectType {

    private final LocaleString displayName;
    private final DynamicProperty primaryKey = new DynamicProperty("id", "id");

    public MainEntityType(String name, String displayName) {
        super(name);
        this.displayName = new LocaleString(displayName);
    }

    public LocaleString getDisplayName() {
        return displayName;
    }

    public DynamicProperty getPrimaryKey() {
        return primaryKey;
    }
}
