/*
 * Checks that each enum turns a stored code into its label, and that a code in the wrong case, an
 * unknown code or null gives null rather than an exception.
 */
package kd.tmc.sar.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * @description： 枚举编码与名称
 */
class EnumNameTest {

    @Test
    void storedCodesGiveTheirLabels() {
        assertEquals("应收款项", ReportTypeEnum.getName("M"));
        assertEquals("资金结算-对方账户信息", MatchTypeEnum.getName("bei_transdetail"));
        assertEquals("已发行", IssueBizStatusEnum.getName("drawed"));
    }

    @Test
    void unknownOrLowerCaseCodesGiveNull() {
        assertNull(ReportTypeEnum.getName("m"));
        assertNull(MatchTypeEnum.getName("unknown"));
        assertNull(IssueBizStatusEnum.getName(null));
    }
}
