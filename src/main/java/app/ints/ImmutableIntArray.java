package app.ints;

import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Thin immutable wrapper around an int[] array.
 */
public final class ImmutableIntArray implements Serializable {
  // Builds an empty instance that is not kept.
  static {
    new ImmutableIntArray(new int[0]);
  }

  /** The underlying array. */
  public final int[] values;

  /** The element count. */
  public final int length;

  /** Backs the instance with an existing array. */
  public ImmutableIntArray(int[] values) {
    // The array is stored as given, not copied, so later writes to it show through this instance.
    // A null array throws NullPointerException here.
    int length = values.length;
    this.values = values;
    this.length = length;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    if (!(object instanceof ImmutableIntArray)) {
      return false;
    }
    ImmutableIntArray that = (ImmutableIntArray) object;
    if (this.length != that.length) {
      return false;
    }
    for (int i = 0; i < this.length; i++) {
      Preconditions.checkElementIndex(i, this.length);
      int value = this.values[i];
      Preconditions.checkElementIndex(i, that.length);
      if (value != that.values[i]) {
        return false;
      }
    }
    return true;
  }

  /** Returns a hash code based on all elements. */
  @Override
  public final int hashCode() {
    // Same formula as Arrays.hashCode(int[]). For [1, 2]: 1*31+1 = 32, then 32*31+2 = 994.
    int hash = 1;
    for (int i = 0; i < length; i++) {
      hash = hash * 31 + values[i];
    }
    return hash;
  }

  @Override
  public final String toString() {
    if (this.length == 0) {
      return "[]";
    }
    // Five chars per element is only a starting capacity; longer numbers make the builder grow.
    StringBuilder builder = new StringBuilder(5 * this.length);
    builder.append('[');
    builder.append(this.values[0]);
    for (int i = 1; i < length; i++) {
      builder.append(", ");
      builder.append(this.values[i]);
    }
    builder.append(']');
    return builder.toString();
  }

  public static final int zero = 0;
}
