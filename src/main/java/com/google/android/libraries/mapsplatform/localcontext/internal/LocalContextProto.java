/*
 * Defines a message type that holds one Location. Callers get a builder from newBuilder, which
 * starts from the shared DEFAULT_INSTANCE. The builder's setLocation builds the given
 * Location.Builder, stores the result and sets bit 0 of bitField. dynamicMethod maps its method
 * code through CaseSwitchMap to a case that creates an instance or builder, builds message info,
 * or returns the default instance or a lazily created parser.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public final class LocalContextProto {

  public static final class LocationMessage extends
      GeneratedMessage<LocationMessage, LocationMessageBuilder> implements
      MessageOrBuilder {

    private static final LocationMessage DEFAULT_INSTANCE;
    /**
     * Presence bits; bit 0 (0x1) marks location as set.
     */
    private int bitField;
    private LocationProto.Location location;

    private LocationMessage() {}

    private void setLocation(LocationProto.Location value) {
      // Calling getClass on null throws a NullPointerException before any field changes.
      value.getClass();
      location = value;
      bitField |= 0x00000001;
    }

    public static LocationMessageBuilder newBuilder() {
      return (LocationMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        int method, Object arg0, Object arg1) {
      // A method code whose table slot is 0 matches no case and reaches the
      // UnsupportedOperationException at the end.
      switch (CaseSwitchMap.typeMap[method - 1]) {
        case 1: // new mutable instance
          return new LocationMessage();
        case 2: // new builder
          return new LocationMessageBuilder();
        case 3: // build message info
          {
            Object[] objects = new Object[] {
                "",
                "",
            };
            String info = "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case 4: // default instance
          return DEFAULT_INSTANCE;
        case 5: // parser
          MessageParser<LocationMessage> parser
              = PARSER;
          // Double-checked locking: PARSER is volatile, and the second read under the class lock
          // keeps two threads from both creating a parser.
          if (parser == null) {
            synchronized (LocationMessage.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser
                    = new DefaultParser<LocationMessage>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 6: // get memoized is-initialized
          // Always reports the message as initialized, and case 7 stores nothing.
          return (byte) 1;
        case 7: // set memoized is-initialized
          return null;
      }
      throw new UnsupportedOperationException();
    }


    static {
      // Must run before newBuilder or the builder constructor, since both read DEFAULT_INSTANCE.
      DEFAULT_INSTANCE = new LocationMessage();
      GeneratedMessage.registerDefaultInstance(
          LocationMessage.class, DEFAULT_INSTANCE);
    }

    public static final class LocationMessageBuilder extends
        GeneratedMessage.Builder<LocationMessage, LocationMessageBuilder> implements
        MessageOrBuilder {
      // Construct using LocationMessage.newBuilder()
      private LocationMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public LocationMessageBuilder setLocation(LocationProto.Location.Builder builderForValue) {
        // Once isBuilt is set, copyOnWrite runs before this change and the flag is cleared, so
        // later setters on the same builder skip the copy.
        if (isBuilt) {
          copyOnWrite();
          isBuilt = false;
        }
        // Stores the result of builderForValue.build().
        instance.setLocation(builderForValue.build());
        return this;
      }

    }

    private static volatile MessageParser<LocationMessage> PARSER;
  }
}
