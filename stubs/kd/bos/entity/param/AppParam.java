/*
 * Stand-in for the host platform's class of this name: where an app parameter is kept, by app id,
 * view type, organisation and account book.
 */
package kd.bos.entity.param;

public record AppParam(String appId, String viewType, Long orgId, Long actBookId) {
}
