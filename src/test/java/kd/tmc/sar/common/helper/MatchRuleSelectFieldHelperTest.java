/*
 * Saves the same two condition entries under an enabled fund-use rule and an enabled debt rule for
 * one bill type. It then checks that the select fields built from them are the key id plus each
 * field the conditions name, once each. A null rule gives only id, and a bill type with no
 * fund-use rule throws naming its display name.
 */
package kd.tmc.sar.common.helper;

import static kd.tmc.sar.common.helper.MatchRuleFixture.saveRule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;
import kd.tmc.sar.common.builder.LargeFundQueryFieldBuilder;

/**
 * @description： 匹配规则条件所需的查询字段
 */
class MatchRuleSelectFieldHelperTest {

    /**
     * Entry 1 names payee.name in its expression and actpayamt in its filter row; entry 2 names
     * payeetype and id. The literals and the word and are not fields, and id, both key and
     * condition field, appears once; sorted, that gives this list.
     */
    private static final List<String> CONDITION_FIELDS = Arrays.asList("actpayamt", "id", "payee.name", "payeetype");
    private static DynamicObject debtRule;

    @BeforeAll
    static void saveRules() {
        EntityMetadataCache.register(new BillEntityType("cas_bankjournal", "银行日记账"));
        EntityMetadataCache.register(new BillEntityType("bei_transdetail", "交易明细"));
        // The values are null because only the conditions decide the select fields.
        Object[] entries = {
                "{\"expression\":\"payee.name == 'ACME'\",\"filterRows\":[{\"fieldName\":\"actpayamt\",\"compareType\":\">\",\"value\":\"0\"}]}", null,
                "{\"expression\":\"payeetype == 'bd_supplier' and id > 0\"}", null};
        saveRule("mon_matchrules", "cas_bankjournal", true, "deffunduse", "funduse", null, entries);
        // Kept so the rule object can be passed straight in; that must give the same fields as the
        // lookup by bill type.
        debtRule = saveRule("sar_debt_matchrules", "cas_bankjournal", true, "defdebttype", "debttype", null, entries);
    }

    /**
     * Sorted because the field order is not part of what is checked.
     */
    private static List<String> sorted(String selectFields) {
        return Arrays.stream(selectFields.split(",")).sorted().toList();
    }

    @Test
    void fundUseRuleGivesTheKeyAndEveryConditionFieldOnce() {
        assertEquals(CONDITION_FIELDS, sorted(LargeFundQueryFieldBuilder.getBizBillSelectFields("cas_bankjournal")));
    }

    @Test
    void debtRuleGivesTheSameFieldsAndNoRuleGivesTheKey() {
        assertEquals(CONDITION_FIELDS, sorted(LargeFundUseMatchHelper.getBizBillSelectFields("cas_bankjournal")));
        assertEquals(CONDITION_FIELDS, sorted(MatchRuleSelectFieldHelper.getBizBillSelectFields("cas_bankjournal", debtRule)));
        // With no rule the result is exactly id, with no trailing comma.
        assertEquals("id", MatchRuleSelectFieldHelper.getBizBillSelectFields("cas_bankjournal", null));
    }

    @Test
    void withoutAnEnabledFundUseRuleThrowsNamingTheEntity() {
        // bei_transdetail is registered, so its display name 交易明细 is known, but no fund-use rule
        // is saved for it.
        KDBizException e = assertThrows(KDBizException.class, () -> LargeFundQueryFieldBuilder.getBizBillSelectFields("bei_transdetail"));
        assertEquals("查询大额资金用途匹配规则失败，请维护单据类型“交易明细”的匹配规则。", e.getMessage());
    }
}
