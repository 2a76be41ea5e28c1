/*
 * Stand-in for the host platform's class of this name: a compiled rule condition. Its expression
 * executer holds a source field variable for each field path the expression reads (read with
 * JEXL), its grid filter executer one for each filter row's field.
 */
package kd.bos.service.botp.convert.compiler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;

import kd.bos.entity.botp.CRCondition;
import kd.bos.service.botp.convert.getvaluemode.IGetValueMode;
import kd.bos.service.botp.convert.var.IVariableMode;
import kd.bos.service.botp.convert.var.SourceFieldVariable;

public class CRConditionCompiler {

    private static final JexlEngine JEXL = new JexlBuilder().create();

    private final List<IVariableMode> expressionVars = new ArrayList<>();
    private final List<IVariableMode> gridFilterVars = new ArrayList<>();

    public CRConditionCompiler(CRCondition condition) {
        for (List<String> path : JEXL.createScript(condition.getExpression()).getVariables()) {
            expressionVars.add(new SourceFieldVariable(String.join(".", path)));
        }
        for (Map<String, String> row : condition.getFilterRows()) {
            gridFilterVars.add(new SourceFieldVariable(row.get("fieldName")));
        }
    }

    public IGetValueMode getExpressionExecuter() {
        return () -> expressionVars;
    }

    public IGetValueMode getGridFilterExecuter() {
        return () -> gridFilterVars;
    }
}
