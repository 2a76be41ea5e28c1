/*
 * Stand-in for the host platform's interface of this name: a logger.
 */
package kd.bos.logging;

public interface Log {

    void info(String format, Object... args);
}
