/*
 * Two direction types whose codes are exactly their own constant names, T00 and T01.
 */
package kd.tmc.sar.common.enums;

/**
 * <p>方向类型</p>
 * 
 */
public enum DirectTypeEnum {
    T00("T00"),
    T01("T01");
    private String code;

    DirectTypeEnum(String code){
        this.code = code;
    }

    public String getCode(){
        return code;
    }
}
