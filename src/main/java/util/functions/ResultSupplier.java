/*
 * kotlin.Function type adding a single no-argument getValue returning Object.
 */
package util.functions;

public interface ResultSupplier extends kotlin.Function {
    Object getValue();
}
