/*
 * Works out which fields of a business entity must be queried so that a matching rule's conditions
 * can be evaluated later. For each rule entry it deserializes the stored condition and installs it
 * as the run condition of a temporary conversion rule against the entity. It then compiles that
 * rule and harvests source-field variables from both the expression executor and the grid filter
 * executor. The union over all entries, always including the primary key, is returned as a
 * comma-separated string.
 */
package kd.tmc.sar.common.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.botp.CRCondition;
import kd.bos.entity.botp.ConvertRuleElement;
import kd.bos.service.botp.convert.ConvertContext;
import kd.bos.service.botp.convert.SingleRuleContext;
import kd.bos.service.botp.convert.compiler.CRConditionCompiler;
import kd.bos.service.botp.convert.compiler.ConvertRuleCompiler;
import kd.bos.service.botp.convert.getvaluemode.IGetValueMode;
import kd.bos.service.botp.convert.var.IVariableMode;
import kd.bos.service.botp.convert.var.SourceFieldVariable;
import kd.tmc.fbp.common.util.EmptyUtil;

@SuppressWarnings({"unchecked","rawtypes"})
public class MatchRuleSelectFieldHelper {

    // Returns id when the rule is empty or nothing was collected. The joined order is unspecified
    // because a HashSet gathers the fields. Example: entries referencing a.b and c on an entity
    // keyed by id yield id, a.b and c in some order.
    public static String getBizBillSelectFields(String entityName, DynamicObject matchingRule) {

        if(EmptyUtil.isEmpty(matchingRule))
            return "id";
        DynamicObjectCollection ruleEntrys = matchingRule.getDynamicObjectCollection("entryentity");
        HashSet<String> res = new HashSet<>();
        for (DynamicObject ruleEntry : ruleEntrys) {
            String filterStr = ruleEntry.getString("conditiondata_TAG");
            CRCondition conditionObj = SerializationUtils.fromJsonString(filterStr, CRCondition.class);
            // Looked up again for each entry, although it depends only on entityName.
            BillEntityType srcMainType = (BillEntityType)EntityMetadataCache.getDataEntityType(entityName);
            ConvertRuleElement rule = new ConvertRuleElement();
            rule.setRunCondition(conditionObj);
            ConvertContext context = new ConvertContext();
            SingleRuleContext ruleContext = new SingleRuleContext();
            context.setSourceMainType(srcMainType);
            ruleContext.setContext(context);
            ruleContext.setRule(rule);
            ConvertRuleCompiler ruleCompiler = new ConvertRuleCompiler(ruleContext);
            // Registered on the rule context so the grid filter lookup below can reach this
            // compiler through getRuleCompiler.
            ruleContext.setRuleCompiler(ruleCompiler);
            Map<String, String> fieldAlias = new HashMap<>();
            List<String> selectFields = new ArrayList<>();
            String pkFieldName = srcMainType.getPrimaryKey().getName();
            // The key is both selected and recorded as an alias, so addSourceFields will not add
            // it a second time within this entry.
            fieldAlias.put(pkFieldName, pkFieldName);
            selectFields.add(pkFieldName);
            //过滤条件
            CRConditionCompiler runCondCompiler = ruleCompiler.compileRunCondition();
            IGetValueMode expressExecutor = runCondCompiler.getExpressionExecuter();
            //网格过滤条件
            IGetValueMode gridFilterExecutor = ruleContext.getRuleCompiler().getRuleCondCompiler().getGridFilterExecuter();
            addSourceFields(expressExecutor.getVars(),selectFields,fieldAlias);
            addSourceFields(gridFilterExecutor.getVars(),selectFields,fieldAlias);
            // Merging into the set drops fields shared between entries, such as the primary key.
            res.addAll(selectFields);
        }
        return res.isEmpty() ? "id" :StringUtils.join(res.toArray(), ",");
    }
    // Only source-field variables add a path. A variable whose name is already an alias key is
    // skipped, and here the only alias key is the primary key name.
    private static void addSourceFields(List<IVariableMode> vars, List<String> selectFldStrings, Map<String, String> fieldAlias) {
        for (IVariableMode var : vars) {
            if(var instanceof SourceFieldVariable) {
                if(!fieldAlias.containsKey(var.getVar())) {
                    SourceFieldVariable srcField = (SourceFieldVariable)var;
                    selectFldStrings.add(srcField.getFullPropName());
                }
            }
        }
    }
}
