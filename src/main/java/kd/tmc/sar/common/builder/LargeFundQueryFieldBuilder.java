/*
 * Describes, for each large-fund source key, the entity to query and the names of its
 * organization, date, bank account, currency, amount, counterparty, source number, status and
 * purpose fields. getFundQureyFieldObj fills these by position. getbizBillQueryFileds turns one
 * object plus caller-chosen amount fields into a comma-separated select list.
 * getBizBillSelectFields instead loads the enabled match rule of an entity from mon_matchrules and
 * hands it to MatchRuleSelectFieldHelper to build the list. All fields hold field names, not data
 * values.
 */
package kd.tmc.sar.common.builder;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.MainEntityType;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.service.botp.convert.var.IVariableMode;
import kd.bos.service.botp.convert.var.SourceFieldVariable;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.sar.common.helper.MatchRuleSelectFieldHelper;

/**
 * @description： 查询大额资金扩展字段
 */
public class LargeFundQueryFieldBuilder {

    /**
     * Entity number of the bill to query, such as bei_transdetail; getbizBillQueryFileds does not
     * put it in the list.
     */
    private String entityName;
    private String org; //组织
    private String tradeDate; // 交易日期
    private String acctBank; //账户
    private String currency;  //币种
    /**
     * Set to the literal "resultAmt" by the full constructor instead of from a parameter, and left
     * null by the empty one.
     */
    private String resultAmt; // 结果
    private String payAmt; // 支出金额
    private String recAmt; // 收入金额
    private String oppUnitType; //对方单位类型
    private String oppUnit; //对方单位
    private String srcbillno; //源单编号
    private String billStatus; // 单据状态
    private String remark; // 用途

    /**
     * Fields loaded for each match rule: its header plus the entryentity rows with their
     * condition, fund use and condition data.
     */
    private final static String FUNDUSE_MATCH_SET = "id,number,name,deffunduse,billtype,entryentity,entryentity.condition,entryentity.funduse,entryentity.conditiondata,entryentity.conditiondata_TAG";
    
    
    public LargeFundQueryFieldBuilder() {
    }

    /**
     * Twelve names are taken by position in this order; the factory's literal lists depend on it.
     */
    public LargeFundQueryFieldBuilder(String entityName, String org, String tradeDate, String acctBank, String currency, String payAmt, String recAmt, String oppUnitType, String oppUnit, String srcbillno, String billStatus, String remark) {
        this.entityName = entityName;
        this.org = org;
        this.tradeDate = tradeDate;
        this.acctBank = acctBank;
        this.currency = currency;
        this.payAmt = payAmt;
        this.recAmt = recAmt;
        this.oppUnitType = oppUnitType;
        this.oppUnit = oppUnit;
        this.srcbillno = srcbillno;
        this.billStatus = billStatus;
        this.remark = remark;
        this.resultAmt = "resultAmt";
    }

    /**
     * A null resource throws NullPointerException from the String switch; an unknown key gives an
     * object with every field null.
     */
    public static LargeFundQueryFieldBuilder getFundQureyFieldObj(String resource) {
        switch (resource) {
            case "transdetail":
                // Transaction detail maps payAmt to debitamount and recAmt to creditamount, while
                // the bank journal below uses the reverse; neither has an opposite unit type, so
                // that slot is empty.
                return new LargeFundQueryFieldBuilder("bei_transdetail", "company", "bizdate", "accountbank", "currency", "debitamount", "creditamount", "", "oppunit", "billno", "billstatus", "description");
            case "bankjournal":
                return new LargeFundQueryFieldBuilder("cas_bankjournal", "org", "bookdate", "accountbank", "currency", "creditamount", "debitamount", "", "oppunit", "sourcebillnumber", "billstatus", "description");
            case "recbill":
                // Receipt and payment bills use one actual amount field for both payAmt and recAmt
                // and add a counterparty type field.
                return new LargeFundQueryFieldBuilder("cas_recbill", "org", "bizdate", "accountbank", "currency", "actrecamt", "actrecamt","payertype", "payername", "billno", "billstatus", "txt_description");
            case "paybill":
                return new LargeFundQueryFieldBuilder("cas_paybill", "org", "paydate", "payeracctbank", "currency", "actpayamt", "actpayamt", "payeetype", "payeename", "billno", "billstatus", "description");
            default:
                return new LargeFundQueryFieldBuilder();
        }
    }

    /**
     * Builds id, org, date, bank, currency, the caller's amtFields, counterparty, source number,
     * status and purpose, in that order; payAmt and recAmt are not used here. For "paybill" with
     * amtFields "actpayamt" the result is
     * "id,org,paydate,payeracctbank,currency,actpayamt,payeename,billno,billstatus,description,payeetype".
     */
    public static String getbizBillQueryFileds(LargeFundQueryFieldBuilder fundQureyFieldObj, String amtFields) {

        StringBuilder sb = new StringBuilder();
        sb.append("id").append(",")
                .append(fundQureyFieldObj.getOrg()).append(",")
                .append(fundQureyFieldObj.getTradeDate()).append(",")
                .append(fundQureyFieldObj.getAcctBank()).append(",")
                .append(fundQureyFieldObj.getCurrency()).append(",")
                .append(amtFields).append(",")
                .append(fundQureyFieldObj.getOppUnit()).append(",")
                .append(fundQureyFieldObj.getSrcbillno()).append(",")
                .append(fundQureyFieldObj.getBillStatus()).append(",")
                .append(fundQureyFieldObj.getRemark());
        // Only receipt and payment bills carry a counterparty type, so for transdetail and
        // bankjournal the list ends at the purpose field.
        if (EmptyUtil.isNoEmpty(fundQureyFieldObj.getOppUnitType()))
            sb.append(",").append(fundQureyFieldObj.getOppUnitType());
        return sb.toString();
    }

    /**
     * The rule is loaded first, so this throws KDBizException when the entity has no enabled match
     * rule.
     */
    public static String getBizBillSelectFields(String entityName) {
        DynamicObject matchingRule = getMatchingRule(entityName);
        return MatchRuleSelectFieldHelper.getBizBillSelectFields(entityName, matchingRule);
    }


    private static void addSourceFields(List<IVariableMode> vars, List<String> selectFldStrings, Map<String, String> fieldAlias) {
        for (IVariableMode var : vars) {
            if (!(var instanceof SourceFieldVariable)) {
                continue;
            }
            if (fieldAlias.containsKey(var.getVar())) {
                continue;
            }
            SourceFieldVariable srcField = (SourceFieldVariable) var;
            selectFldStrings.add(srcField.getFullPropName());
        }
    }

    /**
     * Loads match rules whose billtype equals the given entity number and whose enable flag is
     * true, reading only the FUNDUSE_MATCH_SET fields.
     */
    private static DynamicObject getMatchingRule(String dealBizType) {
        QFilter filter = new QFilter("billtype", "=", dealBizType).and("enable", "=", true);
        DynamicObject[] rules = BusinessDataServiceHelper.load("mon_matchrules", FUNDUSE_MATCH_SET, new QFilter[]{filter});
        // 校验用途匹配规则有效性
        if (rules.length == 0) {
            // 查询不到有效的用途匹配规则，报错
            MainEntityType dataEntityType = MetadataServiceHelper.getDataEntityType(dealBizType);
            // The entity's localized display name goes into the message so the user sees which
            // bill type lacks a rule.
            String name = dataEntityType.getDisplayName().getLocaleValue();
            throw new KDBizException(String.format(ResManager.loadKDString("查询大额资金用途匹配规则失败，请维护单据类型“%1$s”的匹配规则。",
                    "LargeFundUseMatchHelper_0", "tmc-sar-common", new Object[0]), name));
        }
        // When several enabled rules match, only the first element of the loaded array is used.
        return rules[0];
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getAcctBank() {
        return acctBank;
    }

    public void setAcctBank(String acctBank) {
        this.acctBank = acctBank;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getRecAmt() {
        return recAmt;
    }

    public void setRecAmt(String recAmt) {
        this.recAmt = recAmt;
    }

    public String getOppUnitType() {
        return oppUnitType;
    }

    public void setOppUnitType(String oppUnitType) {
        this.oppUnitType = oppUnitType;
    }

    public String getOppUnit() {
        return oppUnit;
    }

    public void setOppUnit(String oppUnit) {
        this.oppUnit = oppUnit;
    }

    public String getSrcbillno() {
        return srcbillno;
    }

    public void setSrcbillno(String srcbillno) {
        this.srcbillno = srcbillno;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns "resultAmt" for objects from the full constructor, null for the empty one.
     */
    public String getResultAmt() {
        return resultAmt;
    }

    public void setResultAmt(String resultAmt) {
        this.resultAmt = resultAmt;
    }
}
