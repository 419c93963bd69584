package com.talderia.platform.datastore;

import com.google.protobuf.GeneratedMessageLite;

public final class MPMDataStore extends
    GeneratedMessageLite<MPMDataStore, MPMDataStore.Builder> implements
    MPMDataStoreOrBuilder {
  private MPMDataStore() {
  }
  public static final int MPMCACHE_FIELD_NUMBER = 1;
  public static final class MpmCacheDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

    private MpmCacheDefaultEntryHolder() {}
  }
  @SuppressWarnings("serial")
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> mpmCache_ =
      com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMpmCache() {
    return mpmCache_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableMpmCache() {
    if (!mpmCache_.isMutable()) {
      mpmCache_ = mpmCache_.mutableCopy();
    }
    return mpmCache_;
  }

  @Override
  public int getMpmCacheCount() {
    return internalGetMpmCache().size();
  }
  @Override
  public boolean containsMpmCache(
      java.lang.String key) {
    if (key == null) { throw new NullPointerException(); }
    return internalGetMpmCache().containsKey(key);
  }

  
  @Override
  @Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getMpmCache() {
    return getMpmCacheMap();
  }

  @Override
  public java.util.Map<java.lang.String, java.lang.String> getMpmCacheMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetMpmCache());
  }

  @Override
  public java.lang.String getMpmCacheOrDefault(
      java.lang.String key,
      java.lang.String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> map =
        internalGetMpmCache();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  @Override
  public java.lang.String getMpmCacheOrThrow(
      java.lang.String key) {
    if (key == null) { throw new NullPointerException(); }
    com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> map =
        internalGetMpmCache();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<java.lang.String, java.lang.String> getMutableMpmCacheMap() {
    return internalGetMutableMpmCache();
  }

  public static com.talderia.platform.datastore.MPMDataStore parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.talderia.platform.datastore.MPMDataStore parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.talderia.platform.datastore.MPMDataStore prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.talderia.platform.datastore.MPMDataStore, Builder> implements
      com.talderia.platform.datastore.MPMDataStoreOrBuilder {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    
    
    @Override
    public int getMpmCacheCount() {
      return instance.getMpmCacheMap().size();
    }
    @Override
    public boolean containsMpmCache(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getMpmCacheMap().containsKey(key);
    }

    @Override
    @Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getMpmCache() {
      return getMpmCacheMap();
    }
    @Override
    public java.util.Map<java.lang.String, java.lang.String> getMpmCacheMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getMpmCacheMap());
    }
    @Override
    public java.lang.String getMpmCacheOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getMpmCacheMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public java.lang.String getMpmCacheOrThrow(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getMpmCacheMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearMpmCache() {
      copyOnWrite();
      instance.getMutableMpmCacheMap().clear();
      return this;
    }
    
    public Builder removeMpmCache(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableMpmCacheMap().remove(key);
      return this;
    }
    
    public Builder putMpmCache(
        java.lang.String key,
        java.lang.String value) {
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableMpmCacheMap().put(key, value);
      return this;
    }
    
    public Builder putAllMpmCache(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      instance.getMutableMpmCacheMap().putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.talderia.platform.datastore.MPMDataStore();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "mpmCache_",
            com.talderia.platform.datastore.MPMDataStore.MpmCacheDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.talderia.platform.datastore.MPMDataStore> parser = PARSER;
        if (parser == null) {
          synchronized (com.talderia.platform.datastore.MPMDataStore.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.talderia.platform.datastore.MPMDataStore>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final com.talderia.platform.datastore.MPMDataStore DEFAULT_INSTANCE;
  static {
    MPMDataStore defaultInstance = new MPMDataStore();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MPMDataStore.class, defaultInstance);
  }

  public static com.talderia.platform.datastore.MPMDataStore getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MPMDataStore> PARSER;

  public static com.google.protobuf.Parser<MPMDataStore> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
