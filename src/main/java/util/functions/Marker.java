/*
 * Marker interface extending kotlin.Function, with no members of its own.
 */
package util.functions;

public interface Marker extends kotlin.Function {
}
