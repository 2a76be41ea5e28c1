/*
 * Saves, once for the class, an enabled fund-use rule for payments with two entries, an enabled
 * debt rule for loans with one entry, and a disabled fund-use rule for receipts, then runs both
 * matchers. Results are keyed by record id in input order, and each record starts at the rule's
 * default and takes the value of the last entry whose condition holds. A record whose field path
 * cannot be read keeps the default, and so does a collection of another entity type. A bill type
 * without an enabled rule throws a message naming its display name.
 */
package kd.tmc.sar.common.helper;

import static kd.tmc.sar.common.helper.MatchRuleFixture.object;
import static kd.tmc.sar.common.helper.MatchRuleFixture.records;
import static kd.tmc.sar.common.helper.MatchRuleFixture.saveRule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;

/**
 * @description： 大额资金用途与债务类型匹配
 */
class LargeFundUseMatchHelperTest {

    private static final BillEntityType PAYBILL = new BillEntityType("cas_paybill", "付款单");
    private static final BillEntityType LOANBILL = new BillEntityType("cfm_loanbill", "借款单");
    private static final DynamicObjectType VALUE_TYPE = new DynamicObjectType("bd_matchvalue");
    /**
     * Results are compared by the number of these shared values, so D, U1 and U2 must stay
     * distinct.
     */
    private static final DynamicObject DEFAULT = object(VALUE_TYPE, "number", "D");
    private static final DynamicObject U1 = object(VALUE_TYPE, "number", "U1");
    private static final DynamicObject U2 = object(VALUE_TYPE, "number", "U2");

    @BeforeAll
    static void saveRules() {
        EntityMetadataCache.register(PAYBILL);
        EntityMetadataCache.register(LOANBILL);
        EntityMetadataCache.register(new BillEntityType("cas_recbill", "收款单"));
        // Entry order matters: U1 asks only for a supplier and U2 only for an amount of at least
        // 1000000, so a record meeting both ends at U2.
        saveRule("mon_matchrules", "cas_paybill", true, "deffunduse", "funduse", DEFAULT,
                "{\"expression\":\"payeetype == 'bd_supplier'\"}", U1,
                "{\"filterRows\":[{\"fieldName\":\"actpayamt\",\"compareType\":\">=\",\"value\":\"1000000\"}]}", U2);
        saveRule("sar_debt_matchrules", "cfm_loanbill", true, "defdebttype", "debttype", DEFAULT,
                "{\"expression\":\"currency.number == 'USD'\"}", U1);
        // Saved but disabled, so receipts count as having no rule.
        saveRule("mon_matchrules", "cas_recbill", false, "deffunduse", "funduse", U1);
    }

    private static DynamicObject paybill(long id, String payeetype, String actpayamt) {
        return object(PAYBILL, "id", id, "payeetype", payeetype, "actpayamt", new BigDecimal(actpayamt));
    }

    /**
     * Keeps the map's iteration order, which the tests compare against the input order.
     */
    private static List<String> numbers(Map<Long, DynamicObject> result) {
        return result.values().stream().map(value -> value.getString("number")).toList();
    }

    @Test
    void fundUseStartsAtTheDefaultAndTheLastMatchingEntryWins() {
        Map<Long, DynamicObject> result = LargeFundUseMatchHelper.getMatchResult("cas_paybill",
                records(paybill(1L, "bd_supplier", "2000000"), paybill(2L, "bd_supplier", "5"), paybill(3L, "bd_customer", "5")));
        assertEquals(Arrays.asList(1L, 2L, 3L), List.copyOf(result.keySet()));
        // Record 1 meets both entries and ends at U2; record 2 is a supplier with amount 5 and
        // gets U1; record 3 meets neither and keeps D.
        assertEquals(Arrays.asList("U2", "U1", "D"), numbers(result));
    }

    @Test
    void debtTypeReadsNestedPathsAndAMissingStepDoesNotMatch() {
        DynamicObjectType currency = new DynamicObjectType("bd_currency");
        Map<Long, DynamicObject> result = LargeFundUseMatchHelper.getDebtMatchResult("cfm_loanbill", records(
                object(LOANBILL, "id", 1L, "currency", object(currency, "number", "USD")),
                object(LOANBILL, "id", 2L, "currency", object(currency, "number", "CNY")),
                object(LOANBILL, "id", 3L)));
        // Loan 1 has USD and gets U1, and loan 2 has CNY and keeps D. Loan 3 has no currency, so
        // currency.number cannot be read; that counts as no match rather than an error.
        assertEquals(Arrays.asList("U1", "D", "D"), numbers(result));
    }

    @Test
    void recordOfAnEntityOutsideBothListsKeepsTheDefault() {
        BillEntityType other = new BillEntityType("ar_finarbill", "财务应收单");
        Map<Long, DynamicObject> result = LargeFundUseMatchHelper.getMatchResult("cas_paybill",
                records(object(other, "id", 7L, "payeetype", "bd_supplier", "actpayamt", new BigDecimal("2000000"))));
        assertEquals(Arrays.asList("D"), numbers(result));
    }

    @Test
    void withoutAnEnabledRuleBothThrowNamingTheEntity() {
        // Receipts have only the disabled rule and payments have no debt rule; both messages take
        // the display name from the registered type, 收款单 and 付款单.
        KDBizException fundUse = assertThrows(KDBizException.class,
                () -> LargeFundUseMatchHelper.getMatchResult("cas_recbill", records(paybill(1L, "bd_supplier", "5"))));
        assertEquals("查询大额资金用途匹配规则失败，请维护单据类型“收款单”的匹配规则。", fundUse.getMessage());
        KDBizException debt = assertThrows(KDBizException.class,
                () -> LargeFundUseMatchHelper.getDebtMatchResult("cas_paybill", records(paybill(1L, "bd_supplier", "5"))));
        assertEquals("查询债务类型匹配规则失败，请维护单据类型“付款单”的匹配规则。", debt.getMessage());
    }
}
