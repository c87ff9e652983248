/*
 * Reads and sets a slider component's value and reads its maximum, all as longs.
 */
package unnamed;

import com.lzlm.component.SliderComponent;

public interface SliderValueAccessor {
	public abstract void setSliderValue(long value, SliderComponent c);

	public abstract long getSliderValue(SliderComponent c);

	public abstract long getSliderMax(SliderComponent c);
}
