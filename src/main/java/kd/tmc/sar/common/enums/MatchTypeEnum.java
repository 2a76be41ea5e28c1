/*
 * Match rule types, each pairing a localized label with a value that is either a plain key or an
 * entity name such as cfm_loanbill_bond. getName(String) maps a stored value back to its label.
 */
package kd.tmc.sar.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * 匹配规则类型
 */
public enum MatchTypeEnum {

    BANKLOANS(new MultiLangEnumBridge("银行贷款-贷款类型", "SAR-P-440452", "tmc-sar-common"), "bankloans"),
    LOADBILLBOND(new MultiLangEnumBridge("应付债券-债券明细分类", "SAR-P-373820", "tmc-sar-common"), "cfm_loanbill_bond"),
    TRANSDETAIL(new MultiLangEnumBridge("资金结算-对方账户信息", "SAR-P-624613", "tmc-sar-common"), "bei_transdetail"),
    CONTRACT(new MultiLangEnumBridge("应收、应付账款-合同", "SAR-D-035306", "tmc-sar-common"), "contract");

    private MultiLangEnumBridge bridge;
    private String value;

    private MatchTypeEnum(MultiLangEnumBridge bridge, String value){
        this.bridge = bridge;
        this.value = value;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getValue() { return value; }

    /**
     * Stops at the first equal value. An unknown or null input returns null, so callers must
     * handle a missing label.
     */
    public static String getName(String value) {
        String name = null;
        for(MatchTypeEnum item : MatchTypeEnum.values()){
            if(item.getValue().equals(value)){
                name = item.getName();
                break;
            }
        }
        return name;
    }

}
