/*
 * Two draft bill kinds, bank and business, mapped to the value strings 5 and 6. getValue returns
 * that string, not a number.
 */
package kd.tmc.sar.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * <p>承兑汇票类型（商业/银行）</p>
 */
public enum DraftBillTypeEnum {
    BANK(new MultiLangEnumBridge("银行承兑汇票", "SAR-D-204855", "tmc-sar-common"), "5"),
    BUSINESS(new MultiLangEnumBridge("商业承兑汇票", "SAR-D-872474", "tmc-sar-common"), "6");
    private MultiLangEnumBridge bridge;
    private String value;

    private DraftBillTypeEnum(MultiLangEnumBridge bridge, String value){
        this.bridge = bridge;
        this.value = value;
    }

    public String getValue() { return value; }
}
