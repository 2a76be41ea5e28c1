/*
 * Stand-in for the host platform's class of this name: the context of a conversion, holding its
 * source entity type.
 */
package kd.bos.service.botp.convert;

import kd.bos.entity.MainEntityType;

public class ConvertContext {

    private MainEntityType sourceMainType;

    public void setSourceMainType(MainEntityType sourceMainType) {
        this.sourceMainType = sourceMainType;
    }
}
