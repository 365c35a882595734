/*
 * kotlin.Function type with one apply method from Object to Object.
 */
package util.functions;

public interface ValueFunction extends kotlin.Function {

	Object apply(Object input);
}
