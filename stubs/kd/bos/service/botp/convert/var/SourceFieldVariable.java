/*
 * Stand-in for the host platform's class of this name: a variable that reads a field path of the
 * source record; its name and its full property name are both the path.
 */
package kd.bos.service.botp.convert.var;

public class SourceFieldVariable implements IVariableMode {

    private final String fullPropName;

    public SourceFieldVariable(String fullPropName) {
        this.fullPropName = fullPropName;
    }

    @Override
    public String getVar() {
        return fullPropName;
    }

    public String getFullPropName() {
        return fullPropName;
    }
}
