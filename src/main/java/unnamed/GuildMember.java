/*
 * Empty class that declares no members beyond those from Object.
 */
package unnamed;

public class GuildMember {
}
