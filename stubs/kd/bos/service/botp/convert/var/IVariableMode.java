/*
 * Stand-in for the host platform's interface of this name: a variable of a compiled formula.
 */
package kd.bos.service.botp.convert.var;

public interface IVariableMode {

    String getVar();
}
