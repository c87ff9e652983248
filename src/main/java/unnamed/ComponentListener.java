/*
 * Visitor callback that receives one component at a time during a tree traversal.
 */
package unnamed;

public interface ComponentListener
{
    public void onComponent(UiComponent component);
}
