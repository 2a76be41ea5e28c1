/*
 * Stand-in for the host platform's interface of this name: a property of an entity type.
 */
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {

    String getName();

    String getAlias();
}
