/*
 * Callback contract that hands an animation component to an implementer.
 */
package unnamed;

import com.lzlm.component.AnimationComponent;

public interface AnimationHandler
{
    public abstract void onAnimation(AnimationComponent component);
}
