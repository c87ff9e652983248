/*
 * Declares no members, so only the Object defaults apply.
 */
package unnamed;

public class RankEntry {
}
