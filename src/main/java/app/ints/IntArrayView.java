/*
 * Presents the range start to end of an int array as a fixed-size List<Integer> that reads and
 * writes straight through to that array, so set changes the array and any other view over it.
 * Indexes given to get, set and subList are relative to start, while the searches scan array
 * positions start to end - 1 and subtract start from a hit. equals and hashCode follow the List
 * contract element by element.
 */
package app.ints;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** List view over the range [start, end) of an int[] array. */
public final class IntArrayView extends AbstractList<Integer>
    implements RandomAccess, Serializable {
  public final int[] array;
  public final int start;
  public final int end;

  public IntArrayView(int start, int end, int[] array) {
    this.array = array;
    this.start = start;
    this.end = end;
  }

  @Override
  public final Integer set(int index, Integer element) {
    // The index is checked against the view size, not the array length: with start 2 and end 5,
    // index 2 reads array[4] and index 3 throws IndexOutOfBoundsException.
    Preconditions.checkElementIndex(index, this.size());
    // The old value is read before the null check and the write, so a null element throws and
    // leaves the array unchanged.
    int oldValue = this.array[start + index];
    // Rejects null.
    element.getClass();
    this.array[start + index] = element;
    return oldValue;
  }

  @Override
  public final Integer get(int index) {
    Preconditions.checkElementIndex(index, this.size());
    return this.array[start + index];
  }

  @Override
  public final boolean contains(Object target) {
    if (target instanceof Integer) {
      int value = (Integer) target;
      for (int i = this.start; i < this.end; i++) {
        if (this.array[i] == value) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int indexOf(Object target) {
    if (target instanceof Integer) {
      int value = (Integer) target;
      int found = -1;
      for (int j = this.start; j < this.end; j++) {
        if (this.array[j] == value) {
          found = j;
          break;
        }
      }
      if (found >= 0) {
        // Converts the array position back to a view index: with start 3 and a hit at array[5],
        // the result is 2.
        return found - start;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object target) {
    if (target instanceof Integer) {
      int value = (Integer) target;
      int found = -1;
      // Scanning from the end makes the first hit the last occurrence.
      for (int j = this.end - 1; j >= this.start; j--) {
        if (this.array[j] == value) {
          found = j;
          break;
        }
      }
      if (found >= 0) {
        return found - start;
      }
    }
    return -1;
  }

  // Instances always cover a non-empty range.
  @Override
  public final boolean isEmpty() {
    return false;
  }

  @Override
  public final int size() {
    return end - start;
  }

  @Override
  public final List<Integer> subList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
    // Equal bounds give an immutable empty list rather than a view whose start equals its end.
    if (fromIndex == toIndex) {
      return Collections.emptyList();
    }
    // Bounds are shifted by this.start, so nested views still address the original array: a view
    // starting at 2 gives subList(1, 3) the range 3 to 5.
    return new IntArrayView(this.start + fromIndex, this.start + toIndex, this.array);
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof IntArrayView)) {
      // Other lists fall back to AbstractList's element-by-element comparison.
      return super.equals(object);
    }
    IntArrayView that = (IntArrayView) object;
    final int size = this.size();
    if (that.size() != size) {
      return false;
    }
    for (int i = 0; i < size; i++) {
      // Views over different arrays or offsets are equal when their elements match.
      if (this.array[this.start + i] != that.array[that.start + i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = this.start; i < this.end; i++) {
      // Integer's hash is its own value, so this equals the hashCode of any List holding the same
      // elements.
      result = 31 * result + this.array[i];
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(5 * this.size());
    builder.append('[');
    // The first element is appended before the loop so that separators go only between elements.
    builder.append(this.array[this.start]);
    for (int i = start + 1; i < end; i++) {
      builder.append(", ");
      builder.append(this.array[i]);
    }
    builder.append(']');
    return builder.toString();
  }
}
