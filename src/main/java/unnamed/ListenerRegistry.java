package unnamed;

// Returned by both EventDispatcher (login server listeners) and ListenerBroadcaster (game server listeners);
// each registry keeps the one kind it dispatches to.
public interface ListenerRegistry {
    default void addListener(ResultListener listener) {
    }

    default void removeListener(ResultListener listener) {
    }

    default void addListener(PacketVisitor listener) {
    }

    default void removeListener(PacketVisitor listener) {
    }
}
