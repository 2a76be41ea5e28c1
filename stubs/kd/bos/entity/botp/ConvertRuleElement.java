/*
 * Stand-in for the host platform's class of this name: a conversion rule; only its run condition
 * is kept.
 */
package kd.bos.entity.botp;

public class ConvertRuleElement {

    private CRCondition runCondition;

    public CRCondition getRunCondition() {
        return runCondition;
    }

    public void setRunCondition(CRCondition runCondition) {
        this.runCondition = runCondition;
    }
}
