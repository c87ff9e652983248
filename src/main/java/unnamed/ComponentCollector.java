/*
 * Tree visitor that puts each named component into its owning tree's name map; unnamed ones are
 * skipped, and a repeated name keeps the last component.
 */
package unnamed;

class ComponentCollector implements ComponentListener
{
    final ComponentTree owner;

    ComponentCollector(ComponentTree tree)
    {
        owner = tree;
    }

    @Override
    public void onComponent(UiComponent component)
    {
        if(component.getName() != null)
        {
            owner.namedComponents.put(component.getName(), component);
        }
    }
}
