/*
 * Keeps ranges in an ArrayList ordered by b, which the code reads as the start time, with d read
 * as the end time. Queries are answered by linear scans. add inserts after the last range whose
 * start is equal or earlier, so equal starts keep insertion order. The query and removal methods
 * rely on this order to stop at the first range that starts after the timestamp.
 */
package media.ranges;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.collect.Ordering;

import java.util.ArrayList;

import r0.e;

public final class RangeList implements RangeIndex {

	/**
	 * Sorts ascending by the key from e(6), then descending by the key from e(7).
	 */
	public static final Ordering rangeComparator;

	// The list of ranges, sorted by start time.
	public final ArrayList ranges = new ArrayList();

	static {
		Ordering primary = Ordering.natural().onResultOf(new e(6));
		Ordering secondary = Ordering.natural().reverse().onResultOf(new e(7));
		rangeComparator = primary.compound(secondary);
	}

	@Override
	public final ImmutableList getOverlapping(long timestamp) {
		if (this.ranges.isEmpty()) {
			return ImmutableList.of();
		} else {
			ArrayList list = this.ranges;
			a1.a_2 range = (a1.a_2) this.ranges.get(0);
			// The list is sorted by start, so a timestamp before the first start matches nothing.
			if (timestamp < range.b) {
				return ImmutableList.of();
			} else {
				ArrayList matching = new ArrayList();
				int i = 0;

				while (true) {
					if (i < list.size()) {
						range = ((a1.a_2) list.get(i));
						if (timestamp < range.b) {
							break;
						}

						// Ranges cover [b, d): a range with b=10 and d=20 matches timestamps 10
						// and 19 but not 20.
						if (timestamp >= range.b && timestamp < range.d) {
							matching.add(range);
						}

						++i;
						continue;
					}
					break;
				}

				// Matches are re-sorted by rangeComparator, so the result need not follow start
				// order; the a values are returned.
				ImmutableList sorted = ImmutableList.sortedCopyOf(rangeComparator, matching);

				Builder builder = ImmutableList.builder();

				for (int j = 0; j < sorted.size(); ++j) {
					range = ((a1.a_2) sorted.get(j));
					builder.add(range.a);
				}

				return builder.build();
			}
		}
	}

	@Override
	public final long nextTransition(long timestamp) {
		// C.TIME_UNSET marks that no candidate is found yet; it becomes Long.MIN_VALUE on return.
		long nextTimestamp = C.TIME_UNSET;

		for (int i = 0; i < this.ranges.size(); ++i) {
			long startTime = ((a1.a_2) this.ranges.get(i)).b;
			long endTime = ((a1.a_2) this.ranges.get(i)).d;

			// An open range offers its end, and the first range starting later offers its start
			// and stops the scan. For ranges [0,10), [5,30) and [40,50) at timestamp 7, the result
			// is min(10, 30, 40) = 10.
			if (timestamp >= startTime) {
				if (timestamp < endTime) {
					if (nextTimestamp == C.TIME_UNSET) {
						nextTimestamp = endTime;
					} else {
						nextTimestamp = Math.min(nextTimestamp, endTime);
					}
				}
			} else {
				if (nextTimestamp == C.TIME_UNSET) {
					nextTimestamp = startTime;
				} else {
					nextTimestamp = Math.min(nextTimestamp, startTime);
				}
				break;
			}
		}

		long result = nextTimestamp;
		if (nextTimestamp == C.TIME_UNSET) {
			result = Long.MIN_VALUE;
		}

		return result;
	}

	@Override
	public final long previousTransition(long timestamp) {
		if (!this.ranges.isEmpty()) {
			long previousTimestamp = ((a1.a_2) this.ranges.get(0)).b;
			if (timestamp >= ((a1.a_2) this.ranges.get(0)).b) {
				for (int i = 0; i < this.ranges.size(); ++i) {
					long startTime = ((a1.a_2) this.ranges.get(i)).b;
					long endTime = ((a1.a_2) this.ranges.get(i)).d;
					// For ranges [0,10) and [5,30) at timestamp 12: the first range gives max(0,
					// 10) = 10, and the second has started, so max(10, 5) keeps 10.
					if (endTime > timestamp) {
						if (startTime > timestamp) {
							return previousTimestamp;
						}

						previousTimestamp = Math.max(previousTimestamp, startTime);
					} else {
						previousTimestamp = Math.max(previousTimestamp, endTime);
					}
				}

				return previousTimestamp;
			}
		}

		return C.TIME_UNSET;
	}

	@Override
	public final void clear() {
		this.ranges.clear();
	}

	@Override
	public final boolean add(a1.a_2 newRange, long timestamp) {
		long startTime = newRange.b;
		// Neither the start nor the duration may be C.TIME_UNSET.
		Assertions.checkArgument(startTime != C.TIME_UNSET);
		Assertions.checkArgument(newRange.c != C.TIME_UNSET);

		ArrayList list;
		boolean containsTimestamp;
		// Uses the same [b, d) rule as getOverlapping.
		if (startTime <= timestamp) {
			if (timestamp < newRange.d) {
				containsTimestamp = true;
			} else {
				containsTimestamp = false;
			}

		} else {
			containsTimestamp = false;
		}

		list = this.ranges;

		// Insert after the last range that does not start later
		for (int i = list.size() - 1; i >= 0; --i) {

			// Scanning from the end means a range added in start order needs only one comparison.
			if (startTime >= ((a1.a_2) list.get(i)).b) {
				list.add(i + 1, newRange);
				return containsTimestamp;
			}

		}

		list.add(0, newRange);
		return containsTimestamp;
	}

	@Override
	public final void removeBefore(long timestamp) {
		for (int i = 0; i < this.ranges.size(); ++i) {
			long startTime = ((a1.a_2) this.ranges.get(i)).b;
			long endTime = ((a1.a_2) this.ranges.get(i)).d;
			// A range is removed only when both its start and end are strictly before the
			// timestamp, so a range ending exactly at the timestamp stays. i is stepped back so
			// the element shifted into slot i is checked next.
			if (timestamp > startTime && timestamp > endTime) {
				this.ranges.remove(i);
				--i;
			} else if (timestamp < startTime) {
				break;
			}
		}

	}
}
