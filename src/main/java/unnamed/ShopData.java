/*
 * Declares no fields or methods, so instances carry no state of their own.
 */
package unnamed;

public class ShopData {
}
