/*
 * Assigns each business record a fund use or a debt type. It loads the single enabled matching
 * rule configured for the record's entity and tests each rule entry's stored condition against the
 * record. getMatchResult reads mon_matchrules and getDebtMatchResult reads sar_debt_matchrules.
 * Both start every record at the rule's default and let each matching entry overwrite it, so the
 * last matching entry wins. getBizBillSelectFields builds, from the debt rule, the field list a
 * caller should query so that the records carry what the conditions need.
 */
package kd.tmc.sar.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRCondition;
import kd.bos.entity.property.BasedataProp;
import kd.bos.exception.KDBizException;
import kd.bos.ext.tmc.utils.helper.ConditionFactory;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.service.botp.convert.var.IVariableMode;
import kd.bos.service.botp.convert.var.SourceFieldVariable;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;

@SuppressWarnings({ "unused", "rawtypes" })
public class LargeFundUseMatchHelper {

	private static final Log LOGGER = LogFactory.getLog(LargeFundUseMatchHelper.class);
	// Fields loaded for a debt rule. conditiondata_TAG holds the serialized condition that isMatch
	// and MatchRuleSelectFieldHelper read.
	private static final String DEBT_MATCH_SET = "id,number,name,defdebttype,billtype,entryentity,entryentity.condition,entryentity.debttype,entryentity.conditiondata,entryentity.conditiondata_TAG";
	// Same layout as the debt set, but with the default and per-entry fund use fields instead of
	// debt types.
	private static final String FUNDUSE_MATCH_SET = "id,number,name,deffunduse,billtype,entryentity,entryentity.condition,entryentity.funduse,entryentity.conditiondata,entryentity.conditiondata_TAG";

	// These two lists are the only record entities that isMatch evaluates. A record of any other
	// entity never matches and keeps the rule's default.
	private static List<String> debtBillTypes = Arrays.asList("cfm_loanbill", "cfm_loanbill_bond", "cdm_payablebill", "lc_lettercredit");
	private static List<String> useBillTypes = Arrays.asList("cas_paybill", "cas_recbill", "cas_bankjournal", "bei_transdetail");

	// Keys are record ids, kept in input order by the LinkedHashMap, and values are fund use
	// objects. Throws KDBizException when no enabled rule exists for entityName. Example: if
	// entries 1 and 3 both match a record, the record gets entry 3's funduse.
	public static Map<Long, DynamicObject> getMatchResult(String entityName,DynamicObjectCollection funddetailDatas){
		DynamicObject matchingRule = getMatchingRule(entityName);

		DynamicObjectCollection ruleEntrys = matchingRule.getDynamicObjectCollection("entryentity");
		Map<Long, DynamicObject> resultMap = new LinkedHashMap<>(10);
		for (DynamicObject funddetailData : funddetailDatas) {
			// The default is stored first, so a record that matches no entry still appears in the
			// result.
			resultMap.put(funddetailData.getLong("id"), matchingRule.getDynamicObject("deffunduse"));
			for (DynamicObject ruleEntry : ruleEntrys) {
				// There is no break, so every entry is tested and a later match replaces an
				// earlier one.
				if (isMatch(entityName, ruleEntry, funddetailData)){
					resultMap.put(funddetailData.getLong("id"), ruleEntry.getDynamicObject("funduse"));
				}
			}
		}

		return resultMap;
	}

	// Debt counterpart of getMatchResult. It uses the same id-keyed ordered map, default-first
	// assignment and last-match-wins overwrite, but reads defdebttype and debttype from the debt
	// rule.
	public static Map<Long, DynamicObject> getDebtMatchResult(String entityName,DynamicObjectCollection resultDatas){
		DynamicObject matchingRule = getDebtMatchingRule(entityName);

		DynamicObjectCollection ruleEntrys = matchingRule.getDynamicObjectCollection("entryentity");
		Map<Long, DynamicObject> resultMap = new LinkedHashMap<>(10);
		for (DynamicObject resultData : resultDatas) {
			// Because the default is put before any entry is tested, unmatched records map to
			// defdebttype, which may itself be null if the rule has none set.
			resultMap.put(resultData.getLong("id"), matchingRule.getDynamicObject("defdebttype"));
			for (DynamicObject ruleEntry : ruleEntrys) {
				if (isMatch(entityName,ruleEntry, resultData)){
					resultMap.put(resultData.getLong("id"), ruleEntry.getDynamicObject("debttype"));
				}
			}
		}
		return resultMap;
	}

	
	// Whether evaluation runs is decided by the record's own entity name, not by entityName.
	// entityName only feeds the formula text that is logged.
	private static boolean isMatch(String entityName, DynamicObject ruleEntry, DynamicObject bizbill) {
		boolean isMatch = false;

		String filterStr = ruleEntry.getString("conditiondata_TAG");
		CRCondition filterObj = SerializationUtils.fromJsonString(filterStr, CRCondition.class);
		MainEntityType mainEntityType = MetadataServiceHelper.getDataEntityType(entityName);
		// This formula is built only for the log line below, and the match decision does not use
		// it.
		String baseFilterStr = filterObj.buildFullFormula(mainEntityType);

		//过滤条件规则转换
		if(debtBillTypes.contains(bizbill.getDataEntityType().getName()) || useBillTypes.contains(bizbill.getDataEntityType().getName())){
			ConditionFactory conditionFactory = new ConditionFactory();
			conditionFactory.init(filterObj, bizbill.getDataEntityType().getName());
			// Flattens the record down to the fields the condition references, then evaluates the
			// condition against that plain object.
			DynamicObject obj = conditionFactory.convertToPlainObject(bizbill, conditionFactory.getAllFields(filterObj));
			isMatch = conditionFactory.isMatchCondition(obj);
		}
		// Logs every evaluated record in full together with its outcome, including records that
		// skipped evaluation and stay false.
		LOGGER.info("bizbill:{},baseFilterStr:{},isMatch:{}",bizbill.toString(),baseFilterStr,isMatch);
		return isMatch;
	}

	// Filters by billtype and enable. If several enabled rules exist, only the first one loaded is
	// used. If none exists, throws KDBizException naming the entity's localized display name.
	private static DynamicObject getMatchingRule(String dealBizType){
		QFilter filter = new QFilter("billtype", "=",dealBizType)
				.and("enable","=", true);
		DynamicObject[] rules = BusinessDataServiceHelper.load("mon_matchrules", FUNDUSE_MATCH_SET, new QFilter[]{filter});
		if(rules.length == 0){
			MainEntityType dataEntityType = MetadataServiceHelper.getDataEntityType(dealBizType);
			String name = dataEntityType.getDisplayName().getLocaleValue();
			throw new KDBizException(String.format(ResManager.loadKDString("查询大额资金用途匹配规则失败，请维护单据类型“%1$s”的匹配规则。",
					"LargeFundUseMatchHelper_0",
					"tmc-sar-common", new Object[0]), name));
		}
		return rules[0];
	}
	
	// Same lookup as getMatchingRule, but against sar_debt_matchrules with the debt field set. It
	// keeps the same first-rule choice and the same error when nothing is enabled.
	private static DynamicObject getDebtMatchingRule(String dealBizType){
		QFilter filter = new QFilter("billtype", "=",dealBizType)
				.and("enable","=", true);
		DynamicObject[] rules = BusinessDataServiceHelper.load("sar_debt_matchrules", DEBT_MATCH_SET, new QFilter[]{filter});
		if(rules.length == 0){
			MainEntityType dataEntityType = MetadataServiceHelper.getDataEntityType(dealBizType);
			String name = dataEntityType.getDisplayName().getLocaleValue();
			throw new KDBizException(String.format(ResManager.loadKDString("查询债务类型匹配规则失败，请维护单据类型“%1$s”的匹配规则。",
					"LargeFundUseMatchHelper_1",
					"tmc-sar-common", new Object[0]), name));
		}
		return rules[0];
	}
	
	// Collects property paths up to two base-data levels deep, then maps each path to the property
	// found under that name in the collection's type. Properties with a blank alias are skipped at
	// every level. Example: a base-data field a whose aliased child b is plain yields a.b; if b
	// were base data, its aliased children c would yield a.b.c instead.
	private static Map<String, DynamicProperty> getFilterProperties(String entityName,DynamicObjectCollection info) {
		Map<String, DynamicProperty> fldProperties = new HashMap<>(10);
		MainEntityType mainEntityType = MetadataServiceHelper.getDataEntityType(entityName);
		List<String> selProps = new ArrayList<>();
		DataEntityPropertyCollection properties = mainEntityType.getProperties();
		for (IDataEntityProperty property : properties) {
			if(StringUtils.isBlank(property.getAlias()))continue;
			String propName = property.getName();
			// Skips any name containing _id anywhere in it, not only as a suffix.
			if(propName.contains("_id")) continue;// id
			if (property instanceof BasedataProp) {
				BasedataProp bdProp = (BasedataProp) property;
				DataEntityPropertyCollection bdProperties = bdProp.getComplexType().getProperties();
				for (IDataEntityProperty prop : bdProperties) {
					if(StringUtils.isBlank(prop.getAlias()))continue;
					String secPropName = propName + "." + prop.getName();
					// A second-level base-data field is replaced by its aliased children, and the
					// field itself is not added.
					if(prop instanceof BasedataProp) {
						BasedataProp tProp = (BasedataProp) prop;
						DataEntityPropertyCollection tProperties = tProp.getComplexType().getProperties();
						for (IDataEntityProperty tp : tProperties) {
							if(StringUtils.isBlank(tp.getAlias()))continue;
							selProps.add(secPropName + "." + tp.getName());
						}
						continue;
					}
					selProps.add(secPropName);
				}
				// A top-level base-data field contributes only its child paths, never its own
				// name.
				continue;
			}
			selProps.add(propName);
		}
		DynamicObjectType dType = info.getDynamicObjectType();
		for (String prop : selProps) {
			fldProperties.put(prop, dType.getProperty(prop));
		}
		return fldProperties;
	}

	// Always uses the debt rule, so it throws KDBizException when no enabled debt rule exists for
	// entityName.
	public static String getBizBillSelectFields(String entityName){
		DynamicObject matchingRule = getDebtMatchingRule(entityName);
		return MatchRuleSelectFieldHelper.getBizBillSelectFields(entityName, matchingRule);
	}

	// Appends the full property path of each source-field variable whose name is not already an
	// alias key. Other variable kinds are ignored, and nothing is deduplicated here.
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
