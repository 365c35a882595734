package util.functions;

/**
 * Takes no argument and yields its result through getValue.
 */
public interface ResultSupplier extends n4.a_2 {
    Object getValue();
}
