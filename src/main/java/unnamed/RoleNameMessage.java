package unnamed;

public class RoleNameMessage extends BaseCodec {
    private String text;
    private boolean isPrivate;
    private boolean read;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    // The role replies' names: the text is the (random or created) role name, and in the create
    // reply the flag says the name is taken.
    public String getRoleName() {
        return text;
    }

    public boolean isNameExists() {
        return read;
    }
}
