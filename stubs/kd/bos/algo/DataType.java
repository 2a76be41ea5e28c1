/*
 * Stand-in for the host platform's class of this name: the result type of an aggregation.
 */
package kd.bos.algo;

public enum DataType {
    StringType
}
