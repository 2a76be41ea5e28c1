/*
 * Custom aggregation registered as group_sumstr that joins each group's values into one string
 * separated by semicolons.
 */
package kd.tmc.sar.common.builder;

import kd.bos.algo.CustomAggFunction;
import kd.bos.algo.DataType;

import org.apache.commons.lang.StringUtils;

/**
 * @description： 拼接字符串，使用分号分割
 */
public class GroupSumStrFunction extends CustomAggFunction<String> {

    public GroupSumStrFunction() {
        super("group_sumstr", DataType.StringType);
    }

    @Override
    public String newAggValue() {
        return "";
    }

    @Override
    public String addValue(String oldValue, Object newValue) {
        String value = String.valueOf(newValue);
        // While the running value is empty the new value replaces it, so values a, b, c give
        // "a;b;c" with no leading separator; a null value joins as "null".
        return (StringUtils.isEmpty(oldValue) ? value : oldValue + ";" + value);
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
