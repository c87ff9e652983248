/*
 * Holds one named, indexed colour as red, green, blue and alpha components, alongside a hex string
 * and hue, saturation and brightness values, all set and read through plain accessors.
 */
package unnamed;

public class Color {
    private String name;
    private int index;
    private int red;
    private int green;
    private int blue;
    private int alpha;
    /**
     * Stored apart from red, green and blue: no setter recomputes one from the other, so setting
     * the components leaves this string as it was.
     */
    private String hex;
    /**
     * Hue, saturation and brightness are likewise independent of the RGB fields and of each other,
     * and no int setter checks any range.
     */
    private int hue;
    private int saturation;
    private int brightness;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public String getHex() {
        return hex;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }
}
