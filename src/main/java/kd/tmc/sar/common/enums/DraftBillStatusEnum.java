/*
 * Four draft bill statuses, each pairing a localized label bridge with a stored value string. Only
 * the value is exposed, through getValue.
 */
package kd.tmc.sar.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * <p>承兑汇票（商业/银行）状态</p>
 */
public enum DraftBillStatusEnum {
    ENDORSE(new MultiLangEnumBridge("已背书", "SAR-D-842082", "tmc-sar-common"), "endorsed"),
    DISCOUNTED(new MultiLangEnumBridge("已贴现", "SAR-D-845362", "tmc-sar-common"), "discounted"),
    COLLECTED(new MultiLangEnumBridge("已托收", "SAR-D-835352", "tmc-sar-common"), "collected"),
    /**
     * Callers comparing against stored statuses must use these exact value strings, for example
     * splited.
     */
    SPLITED(new MultiLangEnumBridge("已拆分", "SAR-D-137718", "tmc-sar-common"), "splited");
    private MultiLangEnumBridge bridge;
    private String value;

    private DraftBillStatusEnum(MultiLangEnumBridge bridge, String value){
        this.bridge = bridge;
        this.value = value;
    }

    public String getValue() { return value; }
}
