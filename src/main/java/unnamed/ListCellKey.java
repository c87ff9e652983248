/*
 * Key for one item of a list component that also carries an offset and a length; equality and
 * hashing use only the list and the item index.
 */
package unnamed;

import com.lzlm.component.ListComponent;

public class ListCellKey
{
    private ListComponent list;
    private int index;
    private int offset;
    private int length;

    public ListCellKey(ListComponent list, int index, int offset, int length)
    {
        this.list = list;
        this.index = index;
        this.offset = offset;
        this.length = length;
    }

    public int getIndex(){
        return index;
    }

    public ListComponent getList(){
        return list;
    }

    public int getOffset(){
        return offset;
    }

    public int getLength(){
        return length;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        ListCellKey other = (ListCellKey)obj;
        // Offset and length are not compared, so keys for the same item with different spans are
        // equal and share one hash table entry.
        if(index != other.index)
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
        // Follows equals: index first, then the list's hash or 0 for null, multiplying by 31 at
        // each step.
        int result = 1;
        result = 31 * result + index;
        result = 31 * result + (list == null ? 0 : list.hashCode());
        return result;
    }
}
