/*
 * The registration hook leaves the given registry unchanged, since its body is empty.
 */
package com.talderia.platform.datastore;

public final class MpmCache {
  private MpmCache() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
