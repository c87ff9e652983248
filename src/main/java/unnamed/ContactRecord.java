/*
 * Holds one contact's details: name, level, nickname, avatar, signature, group and online status.
 * It is a plain holder with no checks, so any setter accepts any value, including null strings.
 */
package unnamed;

public class ContactRecord {
    private String name;
    private int level;
    private String nickname;
    private String avatar;
    private String signature;
    private String group;
    /**
     * This stays false, and level stays 0, until a setter runs, so a fresh record reads as an
     * offline level-0 contact.
     */
    private boolean online;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
