package unnamed;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The one component base. x and y are relative to the parent; paint and findComponentAt take the
 * parent's absolute origin. The style fields are filled by ComponentLoader.
 */
public class UiComponent
{
    protected String name;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected boolean visible = true;
    protected boolean enabled = true;
    protected boolean focused;
    protected UiComponent parent;
    protected Vector children = new Vector();

    protected String text;
    protected int color = 0xFFFFFF;
    protected int background = -1;
    protected int border = -1;
    protected int size;
    protected int align;
    protected Bitmap image;
    protected Bitmap pressedImage;
    protected Bitmap disabledImage;
    protected Bitmap onImage;
    protected Bitmap offImage;
    private TextFont font;

    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;

    public String getName(){
        return name;
    }

    public int getX(){
        return x;
    }

    public void setX(int x){
        this.x = x;
    }

    public int getY(){
        return y;
    }

    public void setY(int y){
        this.y = y;
    }

    public int getWidth(){
        return width;
    }

    public void setWidth(int width){
        this.width = width;
    }

    public int getHeight(){
        return height;
    }

    public void setHeight(int height){
        this.height = height;
    }

    public UiComponent getParent(){
        return parent;
    }

    public void setVisible(boolean visible){
        this.visible = visible;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void focus(){
        focused = true;
    }

    public void unfocus(){
        focused = false;
    }

    public void traverse(ComponentListener listener)
    {
        listener.onComponent(this);
        for(int i = 0; i < children.size(); i++)
            ((UiComponent)children.elementAt(i)).traverse(listener);
    }

    public void paint(GameGraphics g, int offX, int offY)
    {
        if(!visible)
            return;
        int ax = offX + x;
        int ay = offY + y;
        paintComponent(g, ax, ay);
        for(int i = 0; i < children.size(); i++)
            ((UiComponent)children.elementAt(i)).paint(g, ax, ay);
    }

    /**
     * The action key under (x, y): the deepest hit child's key, else this node's own. Invisible
     * and disabled nodes, and points outside the node, give null.
     */
    public Object findComponentAt(int offX, int offY, int x, int y)
    {
        int ax = offX + this.x;
        int ay = offY + this.y;
        if(!visible || !enabled || x < ax || y < ay || x >= ax + width || y >= ay + height)
            return null;
        for(int i = children.size() - 1; i >= 0; i--)
        {
            Object key = ((UiComponent)children.elementAt(i)).findComponentAt(ax, ay, x, y);
            if(key != null)
                return key;
        }
        return getKeyAt(ax, ay, x, y);
    }

    /** This node's own key at a point inside it; (ax, ay) is its absolute origin. */
    protected Object getKeyAt(int ax, int ay, int x, int y)
    {
        return null;
    }

    /** Reads the type's own properties, which follow the common ones in the layout file. */
    protected void readProperties(DataInputStream in, StringPool pool) throws IOException
    {
    }

    /** Background colour, image and border. */
    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        paintBackground(g, image, ax, ay, width, height);
    }

    protected void paintBackground(GameGraphics g, Bitmap img, int ax, int ay, int w, int h)
    {
        if(background >= 0)
        {
            g.setColor(background);
            g.fillRect(ax, ay, w, h);
        }
        if(img != null)
            g.drawImage(img, ax + w / 2, ay + h / 2, GameGraphics.HCENTER | GameGraphics.VCENTER);
        if(border >= 0)
        {
            g.setColor(border);
            g.drawRect(ax, ay, w - 1, h - 1);
        }
    }

    protected TextFont getFont()
    {
        if(font == null)
            font = size > 0 ? new TextFont(size) : TextFont.getDefault();
        return font;
    }

    /** Draws one line of text in the box, in this node's colour, size and alignment. */
    protected void drawText(GameGraphics g, String s, int ax, int ay, int w, int h)
    {
        if(s == null || s.length() == 0)
            return;
        TextFont f = getFont();
        g.setFont(f);
        g.setColor(color);
        int ty = ay + (h - f.getHeight()) / 2;
        if(align == ALIGN_CENTER)
            g.drawString(s, ax + w / 2, ty, GameGraphics.HCENTER | GameGraphics.TOP);
        else if(align == ALIGN_RIGHT)
            g.drawString(s, ax + w, ty, GameGraphics.RIGHT | GameGraphics.TOP);
        else
            g.drawString(s, ax, ty, GameGraphics.LEFT | GameGraphics.TOP);
    }
}
