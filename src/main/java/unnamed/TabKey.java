/*
 * Hash key for one tab of a tab component, equal when both the tab component and the index match,
 * with two null components counting as equal.
 */
package unnamed;

import com.lzlm.component.TabComponent;

public class TabKey
{
    private TabComponent tab;
    private int index;

    public TabKey(TabComponent component, int index)
    {
        this.tab = component;
        this.index = index;
    }

    public int getIndex(){
        return index;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        TabKey other = (TabKey)obj;
        if(index != other.index)
            return false;
        if(tab == null)
        {
            if(other.tab != null)
                return false;
        } else
        if(!tab.equals(other.tab))
            return false;
        return true;
    }

    public int hashCode()
    {
        int result = 1;
        // For index 2 and a null tab: 31*1+2 = 33, then 31*33+0 = 1023.
        result = 31 * result + index;
        result = 31 * result + (tab == null ? 0 : tab.hashCode());
        return result;
    }
}
