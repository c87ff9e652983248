/*
 * Adds no fields or methods to BaseCodec, so it carries only the base state.
 */
package unnamed;

public class RosterPacket extends BaseCodec {
}
