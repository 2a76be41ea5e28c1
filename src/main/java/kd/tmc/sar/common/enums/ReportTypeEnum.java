/*
 * Report types coded by single capital letters, each with a localized label. getName(String)
 * recovers the label for a stored letter.
 */
package kd.tmc.sar.common.enums;

import kd.bos.bundle.util.MultiLangEnumBridge;

/**
 * <p>报表类型</p>
 */
public enum  ReportTypeEnum {

    FUNDSETTLE(new MultiLangEnumBridge("资金结算", "SAR-P-368584", "tmc-sar-common"), "A"),
    BANKACCOUNT(new MultiLangEnumBridge("银行账户", "SAR-P-443075", "tmc-sar-common"), "B"),
    BANKLOAN(new MultiLangEnumBridge("银行贷款", "SAR-P-372737", "tmc-sar-common"), "C"),
    CUSTOM(new MultiLangEnumBridge("客商信息", "SAR-P-062341", "tmc-sar-common"), "D"),
    FINADERIBUSINESS(new MultiLangEnumBridge("金融衍生业务附表", "SAR-P-515284", "tmc-sar-common"), "E"),
    SUPPLYFINANCE(new MultiLangEnumBridge("供应链金融", "SAR-P-110382", "tmc-sar-common"), "F"),
    FINAINVESTBUSINESS(new MultiLangEnumBridge("金融投资业务", "SAR-P-705758", "tmc-sar-common"), "G"),
    GUARANTEELETTER(new MultiLangEnumBridge("保函", "SAR-P-024140", "tmc-sar-common"), "H"),
    CREDITLETTER(new MultiLangEnumBridge("信用证", "SAR-P-671182", "tmc-sar-common"), "I"),
    GUARANTEE(new MultiLangEnumBridge("担保", "SAR-P-685552","tmc-sar-common"), "J"),
    RECEIVABLEBILL(new MultiLangEnumBridge("应收票据", "SAR-P-187144","tmc-sar-common"), "K"),
    PAYABLEBILL(new MultiLangEnumBridge("应付票据", "SAR-P-243741","tmc-sar-common"), "L"),
    /**
     * The letters are not in declaration order: APBONDS is N and ACCOUNTRECEIVABLE is M. Iterating
     * values() therefore does not follow the letters.
     */
    APBONDS(new MultiLangEnumBridge("应付债券", "SAR-P-712634","tmc-sar-common"), "N"),
    ACCOUNTRECEIVABLE(new MultiLangEnumBridge("应收款项", "SAR-P-558626", "tmc-sar-common"), "M"),
    ACCOUNTPAYABLE(new MultiLangEnumBridge("应付款项", "SAR-P-068507", "tmc-sar-common"), "O"),
    CONTRACT(new MultiLangEnumBridge("合同", "SAR-P-321810", "tmc-sar-common"), "P"),
    /**
     * The codes cover A through Q with no gaps, and no letter is used twice.
     */
    VATINVOICE(new MultiLangEnumBridge("增值税发票", "SAR-P-182774", "tmc-sar-common"), "Q");

    private MultiLangEnumBridge bridge;
    private String value;

    private ReportTypeEnum(MultiLangEnumBridge bridge, String value){
        this.bridge = bridge;
        this.value = value;
    }

    /**
     * Resolved through the bridge at call time rather than cached, so the result follows the
     * current language.
     */
    public String getName() {
        return bridge.loadKDString();
    }

    public String getValue() { return value; }

    /**
     * Matching is exact and case-sensitive. M returns the ACCOUNTRECEIVABLE label, while a
     * lowercase m or a null input finds nothing and returns null.
     */
    public static String getName(String value) {
        String name = null;
        for(ReportTypeEnum item : ReportTypeEnum.values()){
            if(item.getValue().equals(value)){
                name = item.getName();
                break;
            }
        }
        return name;
    }
}
