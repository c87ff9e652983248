/*
 * Accepts status listeners through a single registration method.
 */
package unnamed;

public interface NetworkListenerRegistry {
    void addListener(StatusListener listener);
}
