package media.ranges;

import com.google.common.collect.ImmutableList;

/**
 * The two transition methods use different values for none. nextTransition returns Long.MIN_VALUE.
 * previousTransition returns C.TIME_UNSET, which is Long.MIN_VALUE + 1.
 */
public interface RangeIndex {

    /**
     * Adds a range to the index, keeping the ranges sorted by start time.
     *
     * @return Whether the added range contains the given timestamp.
     */
    boolean add(a1.a_2 range, long timestamp);

    /**
     * Removes all ranges from the index.
     */
    void clear();

    /**
     * Removes the ranges that start and end before the specified timestamp.
     * @param timestamp The timestamp before which to remove the ranges.
     */
    void removeBefore(long timestamp);

    /**
     * Returns the contents of all ranges that contain a given timestamp, ordered by the range comparator.
     * @param timestamp The timestamp to query.
     * @return The contents of all ranges containing the given timestamp, or an empty list if there are none.
     */
    ImmutableList getOverlapping(long timestamp);

    /**
     * Returns the next start or end time after the given timestamp, or {@link Long#MIN_VALUE}
     * if there is none.
     */
    long nextTransition(long timestamp);

    /**
     * Returns the latest start or end time at or before the given timestamp, or C.TIME_UNSET
     * if the index is empty or the timestamp is before the first range.
     */
    long previousTransition(long timestamp);

}
