/*
 * Holds a SpriteData array of sprites, returned as the same reference that was set.
 */
package unnamed;

public class SpriteListPacket extends BaseCodec {
    private SpriteData[] sprites;

    public void setSprites(SpriteData[] sprites) {
        this.sprites = sprites;
    }
    public SpriteData[] getSprites() {
        return sprites;
    }
}
