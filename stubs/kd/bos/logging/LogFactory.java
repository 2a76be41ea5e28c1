/*
 * Stand-in for the host platform's class of this name: hands log lines on to SLF4J.
 */
package kd.bos.logging;

import org.slf4j.LoggerFactory;

public class LogFactory {

    public static Log getLog(Class<?> clazz) {
        return LoggerFactory.getLogger(clazz)::info;
    }
}
