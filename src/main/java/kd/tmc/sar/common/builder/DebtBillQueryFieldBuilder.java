/*
 * Picks, for a debt bill type key, the names of the fields to read on that bill, so that the
 * principal, creditor, rate and date fields of loan bills, payable notes and letters of credit can
 * be queried through one set of getters. The static factory getDebtBillQueryFieldObj fills every
 * slot by position through the full constructor. Each field holds a field name or path, never a
 * data value. An empty string marks a slot the bill type lacks, while an unknown key yields an
 * object whose slots are all null.
 */
package kd.tmc.sar.common.builder;

/**
 * @description： 查询借款换单扩展字段
 */
public class DebtBillQueryFieldBuilder {

    /**
     * Each field below holds a field name or path on the bill entity, such as "billno", not the
     * bill's own value.
     */
    private String billNo; // 单据编号
    private String org; // 组织
    private String company; // 公司
    private String currency; // 币种
    private String debtCapitalAmt; // 本金
    private String creditor; // 债权人
    private String debtInterestRate; // 利率
    private String bizData; // 单据开始日期
    private String expireDate; // 到期日
    private String renewalexpiredate;// 展期后到期日
    private String currentExpireAmt; // 本期到期总额
    private String currentExpireDate; // 本期到期日

    public DebtBillQueryFieldBuilder() {
    }


    /**
     * Arguments are stored by position in declaration order, so the factory's literal lists must
     * keep this exact order of twelve names.
     */
    public DebtBillQueryFieldBuilder(String billNo, String org, String company, String currency, String debtCapitalAmt, String creditor, String debtInterestRate, String bizData, String expireDate, String renewalexpiredate, String currentExpireAmt, String currentExpireDate) {
        this.billNo = billNo;
        this.org = org;
        this.company = company;
        this.currency = currency;
        this.debtCapitalAmt = debtCapitalAmt;
        this.creditor = creditor;
        this.debtInterestRate = debtInterestRate;
        this.bizData = bizData;
        this.expireDate = expireDate;
        this.renewalexpiredate = renewalexpiredate;
        this.currentExpireAmt = currentExpireAmt;
        this.currentExpireDate = currentExpireDate;
    }

    /**
     * A null billType throws NullPointerException, as any switch on a String does; any other
     * unlisted key falls to the default branch.
     */
    public static DebtBillQueryFieldBuilder getDebtBillQueryFieldObj(String billType) {
        switch (billType) {
            case "cfm_loanbill": // 借款单
            case "cfm_loanbill_bond": // 债券-借款单
                // Loan and bond loan bills share one mapping; they have no current expire amount
                // or date, so those last two slots are empty.
                return new DebtBillQueryFieldBuilder("billno", "org", "company", "currency", "drawamount", "textcreditor", "latestrate", "bizdate", "expiredate", "renewalexpiredate","", "");
            case "cdm_payablebill": // 应付票据单
                // Payable notes reuse amount as both principal and current expire amount, and
                // acceptdate as both expire date and current expire date; rate and renewal date
                // are empty.
                return new DebtBillQueryFieldBuilder("billno", "drawerorg", "drawercompany", "currency", "amount", "receivername", "", "issuedate", "acceptdate", "","amount", "acceptdate");
            case "lc_lettercredit": // 信用证
                // Letters of credit have no company or rate slot, read the creditor through the
                // nested path benefiter.name, and put validdate in the renewal slot.
                return new DebtBillQueryFieldBuilder("billno", "org", "", "currency", "amount", "benefiter.name", "", "bizdate", "negotiatingdate", "validdate","", "negotiatingdate");
            default:
                // All slots stay null here, unlike the empty strings of the known types.
                return new DebtBillQueryFieldBuilder();
        }
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDebtCapitalAmt() {
        return debtCapitalAmt;
    }

    public void setDebtCapitalAmt(String debtCapitalAmt) {
        this.debtCapitalAmt = debtCapitalAmt;
    }

    public String getCreditor() {
        return creditor;
    }

    public void setCreditor(String creditor) {
        this.creditor = creditor;
    }

    public String getDebtInterestRate() {
        return debtInterestRate;
    }

    public void setDebtInterestRate(String debtInterestRate) {
        this.debtInterestRate = debtInterestRate;
    }

    public String getBizData() {
        return bizData;
    }

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getRenewalexpiredate() {
        return renewalexpiredate;
    }

    public void setRenewalexpiredate(String renewalexpiredate) {
        this.renewalexpiredate = renewalexpiredate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getCurrentExpireAmt() {
        return currentExpireAmt;
    }

    public void setCurrentExpireAmt(String currentExpireAmt) {
        this.currentExpireAmt = currentExpireAmt;
    }

    public String getCurrentExpireDate() {
        return currentExpireDate;
    }

    public void setCurrentExpireDate(String currentExpireDate) {
        this.currentExpireDate = currentExpireDate;
    }
}
