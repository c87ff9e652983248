package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public interface LayoutAccessor
{
    int getIntValue(UiComponent layout);

    void setDoubleValue(UiComponent layout, double value);

    void setIntValue(UiComponent layout, int value);

    void readValue(DataInputStream stream, UiComponent layout) throws IOException;

    int getSpacing(UiComponent layout);

    void setSpacing(UiComponent layout, double value);
}
