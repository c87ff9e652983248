package unnamed;

import com.lzlm.component.ListComponent;

public interface ListLayoutHandler {
	public abstract int getItemCount(ListComponent component);

	public abstract int getItemHeight(ListComponent component, int index);

	public abstract void paintItem(ListComponent component, GameGraphics graphics, int count, boolean selected, int x, int y, int width, int height);
}
