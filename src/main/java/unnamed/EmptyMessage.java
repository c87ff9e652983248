/*
 * Declares no fields or methods, so an instance holds no data.
 */
package unnamed;

public class EmptyMessage {
}
