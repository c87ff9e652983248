/*
 * Checks image caching, sprite-sheet drawing and clipped drawing against a real 100×60 ARGB bitmap
 * that Robolectric's native graphics mode renders into. ResourceLoader and NationBank both work
 * through the shared `images` table, so its size shows how many images were decoded. GameGraphics
 * draws through a Canvas over `screen`, so each test can read pixels back after it draws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsResourcesTest {
    /**
     * Name-to-Bitmap cache used by every loader call in a test; JUnit builds a new instance for
     * each test method, so each test starts with an empty table.
     */
    private final Hashtable images = new Hashtable();
    private final Bitmap screen = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
    private final GameGraphics g = new GameGraphics(new Canvas(screen));

    @Test
    public void anImageLoadsIntoTheViewTableOnce() throws Exception {
        // Hands back the same table, so load() through this source must return the Bitmap already
        // cached by getImage instead of adding a second entry.
        ResourceSource view = new ResourceSource() {
            public Hashtable getResources() {
                return images;
            }
        };
        Bitmap button = ResourceLoader.getInstance().getImage("button.png", images);
        assertNotNull(button);
        assertSame(button, images.get("button.png"));
        assertSame(button, ResourceLoader.getInstance().getImage("button.png", images));
        assertSame(button, ResourceLoader.getInstance().load("/png/button.png", view));
        assertEquals(1, images.size());
        // An image that cannot be found yields null and adds nothing, so the size stays at one.
        assertNull(ResourceLoader.getInstance().getImage("none.png", images));
        assertEquals(1, images.size());
    }

    @Test
    public void aSheetFrameDrawsItsImageRegion() {
        SpriteSheet wei = NationBank.getInstance().getIcon(1, images);
        SpriteSheet shu = NationBank.getInstance().getIcon(2, images);
        assertEquals("icon.png", shu.getImageNames()[0]);
        assertEquals(48, shu.getFrameWidth(0));
        assertNull(NationBank.getInstance().getIcon(99, images));

        wei.drawFrame(g, 0, 0, 0);
        shu.drawFrame(g, 50, 0, 0);
        // The first icon is drawn at x 0 and the second at x 50, and the check at (50,0) reads the
        // second icon's top-left pixel.
        assertEquals(0xFF2E5FB8, screen.getPixel(47, 47));
        assertEquals(0xFF2E9E44, screen.getPixel(50, 0));
        // With a frame width of 48, a frame drawn at x 0 covers columns 0 to 47, so column 49
        // between the two icons is left at 0.
        assertEquals(0, screen.getPixel(49, 20));
        // Both icons come from one image file, so two getIcon calls still leave a single cached
        // entry.
        assertEquals(1, images.size());
    }

    @Test
    public void drawsFilledRectsAndTextInsideTheClip() {
        g.translate(10, 10);
        // The clip is given in translated coordinates, so on the bitmap it covers pixels 10 to 29
        // on both axes.
        g.setClip(0, 0, 20, 20);
        g.setColor(0xFF0000);
        g.fillRect(-5, -5, 100, 100);
        // The color was set as 0xFF0000 with no alpha byte and reads back as 0xFFFF0000, so the
        // painted color is opaque. The oversized fill is cut to the clip, which leaves (30,30) and
        // (9,9) untouched.
        assertEquals(0xFFFF0000, screen.getPixel(10, 10));
        assertEquals(0xFFFF0000, screen.getPixel(29, 29));
        assertEquals(0, screen.getPixel(30, 30));
        assertEquals(0, screen.getPixel(9, 9));

        // With the 10-pixel translation, this clip covers the whole 100×60 bitmap.
        g.setClip(-10, -10, 100, 60);
        g.setColor(0xFFFFFF);
        g.setFont(new TextFont(30));
        // With TOP|LEFT, the logical point (40,0) becomes the text's top-left corner at (50,10) on
        // the bitmap.
        g.drawString("田", 40, 0, GameGraphics.TOP | GameGraphics.LEFT);
        int lit = 0;
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 60; y++) {
                if (screen.getPixel(x, y) == 0xFFFFFFFF) {
                    lit++;
                    // Every white pixel must lie right of x 50 and inside one font height below y
                    // 10.
                    assertTrue(x >= 50 && y >= 10 && y < 10 + g.getFont().getHeight());
                }
            }
        }
        assertTrue(lit > 20);
    }
}
