// Stand-in for zendesk.chat.PushData of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

public class PushData {
    public enum Type {
        MESSAGE("zd.chat.msg"),
        END("zd.chat.end");

        private final String key;

        Type(String key) {
            this.key = key;
        }

        static Type fromKey(String key) {
            for (Type type : values()) {
                if (type.key.equals(key)) return type;
            }
            return null;
        }
    }

    private final Type type;

    PushData(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
