/*
 * Key that pairs a button with a list, with value equality over both so it can index hash tables;
 * it has no setters, and either part may be null.
 */
package unnamed;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

public class ButtonListPair
{
    private ButtonComponent button;
    private ListComponent list;

    public ButtonListPair(ButtonComponent button, ListComponent list)
    {
        this.button = button;
        this.list = list;
    }

    public ButtonComponent getButton(){
        return button;
    }

    /**
     * Equal only when the other object is exactly this class and both button and list match, with
     * two nulls counting as a match.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        ButtonListPair other = (ButtonListPair)obj;
        if(button == null)
        {
            if(other.button != null)
                return false;
        } else
        if(!button.equals(other.button))
            return false;
        if(list == null)
        {
            if(other.list != null)
                return false;
        } else
        if(!list.equals(other.list))
            return false;
        return true;
    }

    public int hashCode()
    {
        // Uses the same two fields as equals, multiplying by 31 at each step, with null adding 0,
        // so equal pairs hash equally.
        int result = 1;
        result = 31 * result + (button == null ? 0 : button.hashCode());
        result = 31 * result + (list == null ? 0 : list.hashCode());
        return result;
    }
}
