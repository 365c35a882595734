/*
 * Holds one shared L_2 instance, built with argument 3, as a default.
 */
package media.ranges;

import s0.L_2;

public interface RangeFactory {

    L_2 defaultFactory = new L_2(3);

}
