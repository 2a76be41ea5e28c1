/*
 * Two data check outcomes, each carrying the lowercase code string that getCode returns.
 */
package kd.tmc.sar.common.enums;

/**
 * <p>校验数据结果：pass / notpass</p>
 */
public enum  CheckDataEnum {

    PASS("pass"),
    NOT_PASS("notpass");

    private String code;

    CheckDataEnum(String code){
        this.code = code;
    }

    public String getCode(){
        return code;
    }

}
