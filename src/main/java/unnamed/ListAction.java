package unnamed;

/** What a DefenceListView's button does. */
public abstract class ListAction
{
    public abstract void perform(BaseView view);
}
