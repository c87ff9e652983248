/*
 * Declares no members of its own, so all it carries comes from BaseCodec.
 */
package unnamed;

public class StatusMessage extends BaseCodec {
}
