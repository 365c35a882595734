package util.functions;

public interface ValueFunction extends n4.a_2 {

	/**
	 * Takes one argument and returns one result, both typed Object.
	 */
	Object apply(Object p0);
}
