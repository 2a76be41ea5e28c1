/*
 * Example: does the host platform's part (entity types, the sar app, one fund-use rule, one debt
 * rule, one parameter and a few records, kept by the stand-ins in stubs/), then calls each job of
 * the library once and prints its result.
 */
package kd.tmc.sar.example;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.tmc.sar.common.builder.DebtBillQueryFieldBuilder;
import kd.tmc.sar.common.builder.GroupMaxStrFunction;
import kd.tmc.sar.common.builder.GroupSumStrFunction;
import kd.tmc.sar.common.builder.LargeFundQueryFieldBuilder;
import kd.tmc.sar.common.enums.IssueBizStatusEnum;
import kd.tmc.sar.common.enums.MatchTypeEnum;
import kd.tmc.sar.common.enums.ReportTypeEnum;
import kd.tmc.sar.common.helper.AppParameterHelper;
import kd.tmc.sar.common.helper.LargeFundUseMatchHelper;
import kd.tmc.sar.common.helper.MatchRuleSelectFieldHelper;

/**
 * @description： 示例：调用每个功能一次并打印结果
 */
public class SarCommonExample {

    /**
     * All host data is registered and saved before any library call; the helper tests show the
     * matching calls throw when no enabled rule is saved for the bill type.
     */
    public static void main(String[] args) {
        // 宿主一方：实体类型、应用、参数
        BillEntityType paybill = new BillEntityType("cas_paybill", "付款单");
        BillEntityType loanbill = new BillEntityType("cfm_loanbill", "借款单");
        MainEntityType fundUseRules = new MainEntityType("mon_matchrules", "大额资金用途匹配规则");
        MainEntityType debtRules = new MainEntityType("sar_debt_matchrules", "债务类型匹配规则");
        for (MainEntityType type : new MainEntityType[]{paybill, loanbill, fundUseRules, debtRules}) {
            // The registry keeps one type per number, so registering another type with the same
            // number would replace this one.
            EntityMetadataCache.register(type);
        }
        // The number sar maps to the id sar-app-id, and the parameter is saved under that id with
        // view type 08, org 100 and account book 0. AppParameterHelperTest shows the sar lookup
        // reads that combination, so the last print gives 1000000.
        AppMetadataCache.register("sar", new AppInfo("sar-app-id"));
        SystemParamServiceHelper.saveAppParameter(new AppParam("sar-app-id", "08", 100L, 0L), "largefundamt", "1000000");

        // 宿主一方：一条用途匹配规则、一条债务类型匹配规则
        DynamicObjectType valueType = new DynamicObjectType("bd_matchvalue");
        DynamicObjectType entryType = new DynamicObjectType("entryentity");
        // Values pair up per rule: an even index is the rule's default and the next odd index is
        // what its entry gives. Rule 0 thus uses 常规支付 and 供应商大额付款, and rule 1 uses 人民币借款 and 外币借款.
        DynamicObject[] values = new DynamicObject[4];
        String[] numbers = {"常规支付", "供应商大额付款", "人民币借款", "外币借款"};
        for (int i = 0; i < values.length; i++) {
            values[i] = new DynamicObject(valueType);
            values[i].set("number", numbers[i]);
        }
        // Columns are rule entity, bill type, default field, entry value field and condition JSON.
        // The first condition joins its expression and filter row with and, giving (payeetype ==
        // 'bd_supplier') and actpayamt >= 1000000.
        String[][] rules = {
                {"mon_matchrules", "cas_paybill", "deffunduse", "funduse",
                        "{\"expression\":\"payeetype == 'bd_supplier'\",\"filterRows\":[{\"fieldName\":\"actpayamt\",\"compareType\":\">=\",\"value\":\"1000000\"}]}"},
                {"sar_debt_matchrules", "cfm_loanbill", "defdebttype", "debttype", "{\"expression\":\"currency.number != 'CNY'\"}"}};
        for (int i = 0; i < rules.length; i++) {
            DynamicObject entry = new DynamicObject(entryType);
            entry.set("conditiondata_TAG", rules[i][4]);
            entry.set(rules[i][3], values[2 * i + 1]);
            DynamicObjectCollection entries = new DynamicObjectCollection(entryType);
            entries.add(entry);
            DynamicObject rule = new DynamicObject(i == 0 ? fundUseRules : debtRules);
            rule.set("billtype", rules[i][1]);
            rule.set("enable", true);
            rule.set(rules[i][2], values[2 * i]);
            rule.set("entryentity", entries);
            BusinessDataServiceHelper.save(rules[i][0], rule);
        }

        // 宿主一方：几条业务记录
        DynamicObjectCollection payments = new DynamicObjectCollection(paybill);
        DynamicObjectCollection loans = new DynamicObjectCollection(loanbill);
        DynamicObjectType currencyType = new DynamicObjectType("bd_currency");
        // Payments 1, 2 and 3 are supplier 2000000, supplier 500 and customer 2000000. Only
        // payment 1 meets both parts and gets 供应商大额付款, while the others keep 常规支付. Loans 11, 12
        // and 13 carry CNY, USD and EUR, so 11 keeps 人民币借款 and 12 and 13 get 外币借款.
        for (int i = 0; i < 3; i++) {
            DynamicObject payment = new DynamicObject(paybill);
            payment.set("id", 1L + i);
            payment.set("payeetype", i == 2 ? "bd_customer" : "bd_supplier");
            payment.set("actpayamt", new BigDecimal(i == 1 ? "500" : "2000000"));
            payments.add(payment);
            DynamicObject currency = new DynamicObject(currencyType);
            currency.set("number", new String[]{"CNY", "USD", "EUR"}[i]);
            DynamicObject loan = new DynamicObject(loanbill);
            loan.set("id", 11L + i);
            loan.set("currency", currency);
            loans.add(loan);
        }

        DebtBillQueryFieldBuilder debtFields = DebtBillQueryFieldBuilder.getDebtBillQueryFieldObj("cfm_loanbill");
        System.out.println("cfm_loanbill creditor/amount: " + debtFields.getCreditor() + "/" + debtFields.getDebtCapitalAmt());
        // The short key paybill picks the field set; per QueryFieldBuilderTest this prints
        // id,org,paydate,payeracctbank,currency,actpayamt,payeename,billno,billstatus,description,payeetype.
        System.out.println("paybill fields: " + LargeFundQueryFieldBuilder.getbizBillQueryFileds(
                LargeFundQueryFieldBuilder.getFundQureyFieldObj("paybill"), "actpayamt"));
        // Gives id plus each field the saved fund-use condition names, here payeetype and
        // actpayamt, in an order the tests do not fix.
        System.out.println("fund-use select fields: " + LargeFundQueryFieldBuilder.getBizBillSelectFields("cas_paybill"));
        // The debt rule adds currency.number to id; a null rule gives just id.
        System.out.println("debt select fields: " + LargeFundUseMatchHelper.getBizBillSelectFields("cfm_loanbill")
                + "; no rule: " + MatchRuleSelectFieldHelper.getBizBillSelectFields("cfm_loanbill", null));
        // Each map is keyed by record id; a record whose conditions fail keeps the rule's default.
        LargeFundUseMatchHelper.getMatchResult("cas_paybill", payments)
                .forEach((id, use) -> System.out.println("paybill " + id + " fund use: " + use.getString("number")));
        LargeFundUseMatchHelper.getDebtMatchResult("cfm_loanbill", loans)
                .forEach((id, type) -> System.out.println("loanbill " + id + " debt type: " + type.getString("number")));
        GroupMaxStrFunction max = new GroupMaxStrFunction();
        GroupSumStrFunction sum = new GroupSumStrFunction();
        // Each addValue returns the new running value, so it must be assigned back. Max ends at 9
        // because strings compare by character, and sum ends at 10;9;2.
        String maxValue = max.newAggValue();
        String sumValue = sum.newAggValue();
        for (String row : new String[]{"10", "9", "2"}) {
            maxValue = max.addValue(maxValue, row);
            sumValue = sum.addValue(sumValue, row);
        }
        System.out.println("group_maxstr of 10, 9, 2: " + max.getResult(maxValue));
        System.out.println("group_sumstr of 10, 9, 2: " + sum.getResult(sumValue));
        System.out.println("sar parameter largefundamt of org 100: " + AppParameterHelper.getSARAppParameter(100L, "largefundamt"));
        // Codes match case-sensitively; this prints 应收款项, 资金结算-对方账户信息 and 已发行.
        System.out.println("labels of M, bei_transdetail, drawed: " + ReportTypeEnum.getName("M") + ", "
                + MatchTypeEnum.getName("bei_transdetail") + ", " + IssueBizStatusEnum.getName("drawed"));
    }
}
