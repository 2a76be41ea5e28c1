/*
 * Stand-in for the host platform's class of this name: one rule of a conversion, with its context
 * and its compiler.
 */
package kd.bos.service.botp.convert;

import kd.bos.entity.botp.ConvertRuleElement;
import kd.bos.service.botp.convert.compiler.ConvertRuleCompiler;

public class SingleRuleContext {

    private ConvertContext context;
    private ConvertRuleElement rule;
    private ConvertRuleCompiler ruleCompiler;

    public void setContext(ConvertContext context) {
        this.context = context;
    }

    public ConvertRuleElement getRule() {
        return rule;
    }

    public void setRule(ConvertRuleElement rule) {
        this.rule = rule;
    }

    public ConvertRuleCompiler getRuleCompiler() {
        return ruleCompiler;
    }

    public void setRuleCompiler(ConvertRuleCompiler ruleCompiler) {
        this.ruleCompiler = ruleCompiler;
    }
}
