/*
 * Issue business statuses, each with a localized label and a stored value. getName(String) turns a
 * stored value back into its label by a linear scan over the constants.
 */
package kd.tmc.sar.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * <p>发行业务状态</p>
 */
public enum IssueBizStatusEnum {

    DRAWING(new MultiLangEnumBridge("发行中", "SAR-D-11742083", "tmc-sar-common"), "drawing"),
    DRAWED(new MultiLangEnumBridge("已发行", "SAR-D-11742084", "tmc-sar-common"), "drawed"),
    PARTPAYMENT(new MultiLangEnumBridge("已部分还款", "SAR-D-11742085", "tmc-sar-common"), "partpayment"),
    ALLPAYMENT(new MultiLangEnumBridge("已还清", "SAR-D-11742086", "tmc-sar-common"), "allpayment"),
    CLOSEOUT(new MultiLangEnumBridge("已结清", "SAR-D-11742087", "tmc-sar-common"), "closeout");

    private MultiLangEnumBridge bridge;
    private String value;

    private IssueBizStatusEnum(MultiLangEnumBridge bridge, String value){
        this.bridge = bridge;
        this.value = value;
    }

    /**
     * Loads the label through the bridge on every call, so the text follows the current language.
     */
    public String getName() {
        return bridge.loadKDString();
    }

    public String getValue() { return value; }

    /**
     * Returns null when no constant's value equals the argument, including a null argument. For
     * example, drawed yields the label of DRAWED.
     */
    public static String getName(String value) {
        String name = null;
        for(IssueBizStatusEnum item : IssueBizStatusEnum.values()){
            if(item.getValue().equals(value)){
                name = item.getName();
                break;
            }
        }
        return name;
    }
}
