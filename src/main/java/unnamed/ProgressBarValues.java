/*
 * Supplies a progress bar component's current value and its maximum, as longs.
 */
package unnamed;

import com.lzlm.component.ProgressBarComponent;

public interface ProgressBarValues {
	public abstract long getProgressValue(ProgressBarComponent c);

	public abstract long getProgressMax(ProgressBarComponent c);
}
