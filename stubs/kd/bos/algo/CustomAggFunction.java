/*
 * Stand-in for the host platform's class of this name: the base of a custom aggregation that a
 * grouped data set calls once per group (newAggValue), once per row (addValue) and at the end
 * (getResult).
 */
package kd.bos.algo;

public abstract class CustomAggFunction<T> {

    private final String name;
    private final DataType dataType;

    public CustomAggFunction(String name, DataType dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public abstract T newAggValue();

    public abstract T addValue(T aggValue, Object value);

    public abstract T combineAggValue(T aggValue1, T aggValue2);

    public abstract Object getResult(T aggValue);
}
