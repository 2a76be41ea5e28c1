/*
 * Checks the field names each builder gives per bill type. For debt bills it checks the org,
 * creditor and amount fields, an empty string where a type lacks a field, and nulls for an unknown
 * type; for large-fund bills it checks the comma-joined query list.
 */
package kd.tmc.sar.common.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * @description： 借款与大额资金查询字段
 */
class QueryFieldBuilderTest {

    @Test
    void debtBillFieldsFollowTheBillType() {
        DebtBillQueryFieldBuilder payable = DebtBillQueryFieldBuilder.getDebtBillQueryFieldObj("cdm_payablebill");
        assertEquals("drawerorg", payable.getOrg());
        assertEquals("receivername", payable.getCreditor());
        assertEquals("amount", payable.getCurrentExpireAmt());

        DebtBillQueryFieldBuilder letter = DebtBillQueryFieldBuilder.getDebtBillQueryFieldObj("lc_lettercredit");
        assertEquals("benefiter.name", letter.getCreditor());
        // The letter-of-credit type has no company column, so that field is an empty string, while
        // the unknown bill type below leaves every field null.
        assertEquals("", letter.getCompany());

        DebtBillQueryFieldBuilder unknown = DebtBillQueryFieldBuilder.getDebtBillQueryFieldObj("unknown");
        assertNull(unknown.getBillNo());
        assertNull(unknown.getCompany());
        assertNull(unknown.getCurrentExpireDate());
    }

    @Test
    void largeFundFieldsAddTheCounterpartyTypeOnlyWhereThereIsOne() {
        // payeetype is appended only for a type that has a counterparty type; the second argument
        // is placed as given after currency, so transdetail carries both debit and credit amounts
        // and no type field.
        assertEquals("id,org,paydate,payeracctbank,currency,actpayamt,payeename,billno,billstatus,description,payeetype",
                LargeFundQueryFieldBuilder.getbizBillQueryFileds(LargeFundQueryFieldBuilder.getFundQureyFieldObj("paybill"), "actpayamt"));
        assertEquals("id,company,bizdate,accountbank,currency,debitamount,creditamount,oppunit,billno,billstatus,description",
                LargeFundQueryFieldBuilder.getbizBillQueryFileds(LargeFundQueryFieldBuilder.getFundQureyFieldObj("transdetail"), "debitamount,creditamount"));
    }
}
