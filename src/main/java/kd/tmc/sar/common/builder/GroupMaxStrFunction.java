/*
 * Custom aggregation registered as group_maxstr that keeps, per group, the largest value by
 * String.compareTo, starting from an empty string.
 */
package kd.tmc.sar.common.builder;

import kd.bos.algo.CustomAggFunction;
import kd.bos.algo.DataType;

/**
 * @description： 分组取字符串最大值
 */
public class GroupMaxStrFunction extends CustomAggFunction<String> {

    public GroupMaxStrFunction() {
        super("group_maxstr", DataType.StringType);
    }

    @Override
    public String newAggValue() {
        return "";
    }

    @Override
    public String addValue(String oldValue, Object newValue) {
        // A null value becomes the text "null"; the ordering is by character, so "9" beats "10".
        String curRowData = String.valueOf(newValue);
        return (oldValue.compareTo(curRowData) < 0 ? curRowData : oldValue);
    }

    @Override
    public String combineAggValue(String aggValue1, String aggValue2) {
        return null;
    }

    @Override
    public Object getResult(String result) {
        return result;
    }
}
