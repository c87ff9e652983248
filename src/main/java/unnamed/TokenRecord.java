/*
 * Holds a token, the user id it belongs to and an expire time as plain properties; nothing here
 * compares the expire time with a clock or checks for null.
 */
package unnamed;

public class TokenRecord {
    private String token;
    private String userId;
    private long expireTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
