/*
 * Holds one WrapperItem, which stays null until setWrapper is called.
 */
package unnamed;

public class WrapperMessage {
    private WrapperItem wrapper;

    public WrapperItem getWrapper() {
        return wrapper;
    }

    public void setWrapper(WrapperItem wrapper) {
        this.wrapper = wrapper;
    }
}
