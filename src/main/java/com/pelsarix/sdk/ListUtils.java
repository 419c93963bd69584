/*
 * Static list helper. lastItem returns the element at index size-1, so an empty list makes get(-1)
 * fail.
 */
package com.pelsarix.sdk;

import java.util.List;

final class ListUtils {
  public static <E> E lastItem(List<E> list) {
    return list.get(list.size() - 1);
  }

  private ListUtils() {
    throw new AssertionError();
  }
}
