/*
 * Reads and writes a component's x and y positions, and loads the layout's own value for a
 * component from a stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public interface LayoutAccessor
{
    int getX(UiComponent component);

    void setX(UiComponent component, double value);

    void setX(UiComponent component, int value);

    void readValue(DataInputStream stream, UiComponent component) throws IOException;

    int getY(UiComponent component);

    void setY(UiComponent component, double value);
}
