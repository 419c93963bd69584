/*
 * Read-only access to the string-to-string cache map, implemented by both the message and its
 * builder, so code can read entries without knowing which of the two it holds.
 */
package com.talderia.platform.datastore;

public interface MPMDataStoreOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  
  int getMpmCacheCount();
  
  boolean containsMpmCache(
      java.lang.String key);
  
  @Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getMpmCache();
  
  java.util.Map<java.lang.String, java.lang.String>
  getMpmCacheMap();
  
  java.lang.String getMpmCacheOrDefault(
      java.lang.String key,
      java.lang.String defaultValue);
  
  java.lang.String getMpmCacheOrThrow(
      java.lang.String key);
}
