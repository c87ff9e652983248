package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Named frames, each a region of an image in /png/. Read from a sheet file (u16 frame count; per
 * frame: UTF name, UTF image file name, s16 x, y, width, height). A sheet drawn with drawFrame
 * takes its images from the table it was selected into.
 */
public class SpriteSheet
{
    private final String[] names;
    private final String[] imageFiles;
    private final short[][] regions;
    private final Hashtable images;

    public SpriteSheet(DataInputStream in) throws IOException
    {
        int n = in.readUnsignedShort();
        names = new String[n];
        imageFiles = new String[n];
        regions = new short[n][4];
        for (int i = 0; i < n; i++)
        {
            names[i] = in.readUTF();
            imageFiles[i] = in.readUTF();
            for (int j = 0; j < 4; j++)
            {
                regions[i][j] = in.readShort();
            }
        }
        images = null;
    }

    private SpriteSheet(String[] names, String[] imageFiles, short[][] regions, Hashtable images)
    {
        this.names = names;
        this.imageFiles = imageFiles;
        this.regions = regions;
        this.images = images;
    }

    /** The index of the named frame, or -1. */
    public int getFrame(String name)
    {
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].equals(name))
            {
                return i;
            }
        }
        return -1;
    }

    /** The named frame alone, drawn from images; null when the sheet has no such frame. */
    public SpriteSheet select(String name, Hashtable images)
    {
        int i = getFrame(name);
        if (i < 0)
        {
            return null;
        }
        return new SpriteSheet(new String[] {names[i]}, new String[] {imageFiles[i]},
                new short[][] {regions[i]}, images);
    }

    /** The image files the frames use, each once. */
    public String[] getImageNames()
    {
        Vector<String> files = new Vector<String>();
        for (int i = 0; i < imageFiles.length; i++)
        {
            if (!files.contains(imageFiles[i]))
            {
                files.addElement(imageFiles[i]);
            }
        }
        String[] result = new String[files.size()];
        files.copyInto(result);
        return result;
    }

    String getImageName(int frame)
    {
        return imageFiles[frame];
    }

    public int getFrameWidth(int frame)
    {
        return regions[frame][2];
    }

    public int getFrameHeight(int frame)
    {
        return regions[frame][3];
    }

    public void drawFrame(GameGraphics g, int x, int y, int frame)
    {
        drawFrame(g, x, y, frame, images);
    }

    /** Draws the frame's region with its top-left at (x, y); the image is loaded into images if absent. */
    void drawFrame(GameGraphics g, int x, int y, int frame, Hashtable images)
    {
        short[] r = regions[frame];
        g.drawRegion(ResourceLoader.getInstance().getImage(imageFiles[frame], images),
                r[0], r[1], r[2], r[3], 0, x, y, GameGraphics.TOP | GameGraphics.LEFT);
    }
}
