/*
 * Runs each string aggregation as a grouped data set would, one newAggValue, one addValue per row
 * and then getResult, and checks that the max compares by character and the sum joins rows in
 * order with semicolons.
 */
package kd.tmc.sar.common.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import kd.bos.algo.CustomAggFunction;

/**
 * @description： 分组字符串聚合
 */
class GroupStrFunctionTest {

    private static Object aggregate(CustomAggFunction<String> function, String... rows) {
        String aggValue = function.newAggValue();
        for (String row : rows) {
            aggValue = function.addValue(aggValue, row);
        }
        return function.getResult(aggValue);
    }

    @Test
    void maxStrKeepsTheLargestStringByCharacter() {
        // "10" loses to "9" because its first character '1' is below '9'.
        assertEquals("9", aggregate(new GroupMaxStrFunction(), "10", "9", "2"));
    }

    @Test
    void sumStrJoinsWithSemicolons() {
        assertEquals("a;b;c", aggregate(new GroupSumStrFunction(), "a", "b", "c"));
    }
}
