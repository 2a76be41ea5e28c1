/*
 * Stand-in for the host platform's class of this name: a rule condition, stored as JSON. The
 * expression is a JEXL formula over field paths (payee.name == 'ACME'); each filter row holds a
 * fieldName, a compareType (== != > >= < <=) and a value written as a formula literal.
 */
package kd.bos.entity.botp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.entity.MainEntityType;

public class CRCondition {

    private String expression = "";
    private List<Map<String, String>> filterRows = new ArrayList<>();

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public List<Map<String, String>> getFilterRows() {
        return filterRows;
    }

    public void setFilterRows(List<Map<String, String>> filterRows) {
        this.filterRows = filterRows;
    }

    /**
     * The expression and every filter row, joined with and: all of them must hold.
     */
    public String buildFullFormula(MainEntityType entityType) {
        List<String> parts = new ArrayList<>();
        if (expression != null && !expression.trim().isEmpty()) {
            parts.add("(" + expression + ")");
        }
        for (Map<String, String> row : filterRows) {
            parts.add(row.get("fieldName") + " " + row.get("compareType") + " " + row.get("value"));
        }
        return String.join(" and ", parts);
    }
}
