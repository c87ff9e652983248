/*
 * Holds a role name and two flags on top of the fields BaseCodec supplies. roleName stays null and
 * both flags false until their setters run.
 */
package unnamed;

public class RoleNameMessage extends BaseCodec {
    private String roleName;
    private boolean isPrivate;
    /**
     * nameExists is stored as given, and nothing here checks it against roleName.
     */
    private boolean nameExists;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public boolean isNameExists() {
        return nameExists;
    }

    public void setNameExists(boolean nameExists) {
        this.nameExists = nameExists;
    }
}
