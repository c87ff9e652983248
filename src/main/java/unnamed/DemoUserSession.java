/*
 * Keeps one shared session holding a user id. getInstance creates it on first call, and the public
 * field can also be replaced directly.
 */
package unnamed;

public class DemoUserSession {
    public static DemoUserSession instance = null;
    public String userId;

    public static DemoUserSession getInstance() {
        if (instance == null) {
            instance = new DemoUserSession();
        }
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public String getUserId() {
        return userId;
    }
}
