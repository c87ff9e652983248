/*
 * Turns J2ME-style drawing calls into Android Canvas calls through two Paints. One Paint is
 * antialiased and is used for shapes and text; the other filters bitmaps and is used for images.
 * The Canvas matrix is never translated here. Anchor bits shift text and images before they are
 * drawn. The clip is tracked in a Rect. Each new clip first restores a saved canvas state and then
 * clips again, so setClip can widen the clip as well as narrow it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * J2ME-style graphics over an Android Canvas. Translation is kept here and added to every
 * coordinate; the clip is in translated coordinates, as in J2ME.
 */
public class GameGraphics
{
    public static final int HCENTER = 1;
    public static final int VCENTER = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int TOP = 16;
    public static final int BOTTOM = 32;
    public static final int BASELINE = 64;

    private final Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private TextFont font = TextFont.getDefault();
    private int color;
    private int translateX;
    private int translateY;
    // The clip in canvas coordinates.
    private final Rect clip = new Rect();
    /**
     * A value of -1 means no clip has been applied yet, so the first applyClip has no saved state
     * to restore.
     */
    private int saveCount = -1;

    public GameGraphics(Canvas canvas)
    {
        this.canvas = canvas;
        // getClipBounds returns false when the clip is empty. In that case the whole canvas size
        // is used as the starting clip.
        if (!canvas.getClipBounds(clip))
        {
            clip.set(0, 0, canvas.getWidth(), canvas.getHeight());
        }
        paint.setStrokeWidth(1);
    }

    public void setColor(int rgb)
    {
        // Alpha in the argument is dropped and the paint is always fully opaque. For example,
        // 0x80FF0000 stores 0xFF0000 and paints 0xFFFF0000.
        color = rgb & 0xFFFFFF;
        paint.setColor(0xFF000000 | color);
    }

    public int getColor()
    {
        return color;
    }

    public void setFont(TextFont f)
    {
        // A null font falls back to the default font rather than being stored.
        font = f != null ? f : TextFont.getDefault();
    }

    public TextFont getFont()
    {
        return font;
    }

    public void fillRect(int x, int y, int w, int h)
    {
        paint.setStyle(Paint.Style.FILL);
        // fillRect covers exactly w by h, while drawRect outlines one pixel more on each axis.
        x += translateX;
        y += translateY;
        canvas.drawRect(x, y, x + w, y + h, paint);
    }

    /** Outlines w+1 by h+1 pixels, as J2ME does. */
    public void drawRect(int x, int y, int w, int h)
    {
        paint.setStyle(Paint.Style.STROKE);
        // The half-pixel offset puts the 1-pixel stroke on pixel centres. A rect at 0,0 with w 10
        // therefore strokes from 0.5 to 10.5, which lights pixels 0 through 10.
        float left = x + translateX + 0.5f;
        float top = y + translateY + 0.5f;
        canvas.drawRect(left, top, left + w, top + h, paint);
    }

    public void drawLine(int x1, int y1, int x2, int y2)
    {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(x1 + translateX + 0.5f, y1 + translateY + 0.5f,
                x2 + translateX + 0.5f, y2 + translateY + 0.5f, paint);
    }

    public void drawString(String s, int x, int y, int anchor)
    {
        if ((anchor & HCENTER) != 0)
        {
            // HCENTER is checked before RIGHT, and LEFT needs no shift. For example, a
            // 40-pixel-wide string with HCENTER at x 100 starts at 80.
            x -= font.stringWidth(s) / 2;
        }
        else if ((anchor & RIGHT) != 0)
        {
            x -= font.stringWidth(s);
        }
        // drawText expects a baseline y, so each vertical anchor is converted to one. BASELINE
        // wins over BOTTOM, and BOTTOM wins over VCENTER. TOP, or no vertical bit, adds the
        // ascent: with an ascent of 12, y 10 gives baseline 22.
        int baseline;
        if ((anchor & BASELINE) != 0)
        {
            baseline = y;
        }
        else if ((anchor & BOTTOM) != 0)
        {
            baseline = y - font.getDescent();
        }
        else if ((anchor & VCENTER) != 0)
        {
            baseline = y - font.getHeight() / 2 + font.getAscent();
        }
        else
        {
            baseline = y + font.getAscent();
        }
        paint.setStyle(Paint.Style.FILL);
        // The shared paint is reset on every call, because shapes may have changed its style since
        // the last text was drawn.
        paint.setTextSize(font.getSize());
        canvas.drawText(s, x + translateX, baseline + translateY, paint);
    }

    public void drawImage(Bitmap img, int x, int y, int anchor)
    {
        // Draws the whole bitmap as one region, so it follows the same anchor rules as drawRegion.
        drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 0, x, y, anchor);
    }

    /** Only transform 0 (none) is drawn; the game uses no other. */
    public void drawRegion(Bitmap img, int sx, int sy, int sw, int sh, int transform,
            int dx, int dy, int anchor)
    {
        if (transform != 0)
        {
            throw new IllegalArgumentException("transform " + transform);
        }
        // Anchors use the source size, because the image is drawn unscaled. For example, sw 30
        // with HCENTER at dx 100 draws from 85. BASELINE has no case here and behaves like TOP.
        if ((anchor & HCENTER) != 0)
        {
            dx -= sw / 2;
        }
        else if ((anchor & RIGHT) != 0)
        {
            dx -= sw;
        }
        if ((anchor & VCENTER) != 0)
        {
            dy -= sh / 2;
        }
        else if ((anchor & BOTTOM) != 0)
        {
            dy -= sh;
        }
        dx += translateX;
        dy += translateY;
        // The source and destination rectangles are the same size, so the bitmap is copied pixel
        // for pixel before any canvas scaling.
        canvas.drawBitmap(img, new Rect(sx, sy, sx + sw, sy + sh),
                new Rect(dx, dy, dx + sw, dy + sh), imagePaint);
    }

    public void translate(int dx, int dy)
    {
        // Translations add up. Calling translate with the negated values undoes a previous call.
        translateX += dx;
        translateY += dy;
    }

    public int getTranslateX()
    {
        return translateX;
    }

    public int getTranslateY()
    {
        return translateY;
    }

    public void clipRect(int x, int y, int w, int h)
    {
        // The requested rect is moved into canvas coordinates and intersected with the current
        // clip. If they do not overlap, the clip becomes empty and later draws show nothing.
        Rect r = new Rect(x + translateX, y + translateY, x + translateX + w, y + translateY + h);
        if (!r.intersect(clip))
        {
            r.set(0, 0, 0, 0);
        }
        applyClip(r);
    }

    public void setClip(int x, int y, int w, int h)
    {
        // Unlike clipRect, setClip replaces the clip without intersecting it, so it can make the
        // clip larger.
        applyClip(new Rect(x + translateX, y + translateY, x + translateX + w, y + translateY + h));
    }

    private void applyClip(Rect r)
    {
        // A Canvas clip only shrinks, so the previous one is undone by restoring first.
        if (saveCount >= 0)
        {
            // Restoring drops the previous clip, along with any canvas state saved after it. A
            // Canvas clip can only shrink, so this step is what lets setClip grow the clip.
            canvas.restoreToCount(saveCount);
        }
        saveCount = canvas.save();
        canvas.clipRect(r);
        clip.set(r);
    }

    public int getClipX()
    {
        // The stored clip is in canvas coordinates, so the current translation is subtracted here.
        // For example, a left edge of 50 with translateX 20 reports 30.
        return clip.left - translateX;
    }

    public int getClipY()
    {
        return clip.top - translateY;
    }

    public int getClipWidth()
    {
        return clip.width();
    }

    public int getClipHeight()
    {
        return clip.height();
    }
}
