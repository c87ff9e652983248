/*
 * Pairs a property record with a method record. Both start null and are set separately through
 * plain accessors.
 */
package unnamed;

public class AttachmentRecord {
    private PropertyRecord property;
    private MethodRecord method;

    public PropertyRecord getProperty() {
        return property;
    }

    public void setProperty(PropertyRecord property) {
        this.property = property;
    }

    public MethodRecord getMethod() {
        return method;
    }

    public void setMethod(MethodRecord method) {
        this.method = method;
    }
}
