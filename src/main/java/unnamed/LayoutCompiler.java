/*
 * Runs as a standalone build tool: main compiles each .txt in a source directory into a .bin of
 * the same base name. compile parses the indented text into a Node tree, gathers its strings into
 * a pool, then writes the pool followed by the tree depth-first. Each source line gives a
 * component type, an optional name, a box of four numbers and key=value attributes, checked
 * against ComponentLoader.TYPES and KEYS. Every error becomes an IOException tagged with the file
 * and line that caused it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Compiles the layout sources (README, "Layouts") into what ComponentLoader reads:
 * LayoutCompiler sourceDir outputDir turns each sourceDir/name.txt into outputDir/name.bin.
 */
public class LayoutCompiler
{
    /**
     * Every attribute key a line may use; parseLine rejects any other. cols, rows, cellw, cellh
     * and pager are written only for grid, tabs only for tab, and time only for animation.
     */
    private static final String[] KEYS = {"text", "color", "bg", "border", "size", "align", "image", "pressed",
            "disabled", "on", "off", "visible", "enabled", "layout", "cols", "rows", "cellw", "cellh", "pager",
            "tabs", "time"};
    /**
     * The attributes whose values are image names; each is pooled and written as a pool index, in
     * this order.
     */
    private static final String[] IMAGES = {"image", "pressed", "disabled", "on", "off"};

    private static class Node
    {
        /**
         * The file:line of the source, kept so errors raised while writing still point at the line
         * that made the node.
         */
        String where;
        int type;
        String name;
        /**
         * x, y, width and height in that order, each written as a short.
         */
        int[] box = new int[4];
        Hashtable attrs = new Hashtable();
        Vector children = new Vector();
    }

    /**
     * The per-file string pool; a string's position here is the index the binary uses for it, so
     * each compiler instance serves one file.
     */
    private Vector pool = new Vector();
    /**
     * The current file:line that error reports; parse and write update it as they go.
     */
    private String where;

    public static void main(String[] args) throws IOException
    {
        // listFiles returns null when the path is not a directory, and the loop guard then does
        // nothing.
        File[] sources = new File(args[0]).listFiles();
        File out = new File(args[1]);
        out.mkdirs();
        for(int i = 0; sources != null && i < sources.length; i++)
        {
            String file = sources[i].getName();
            // Only .txt files compile; dropping four characters turns e.g. main.txt into main.bin,
            // and each file gets a fresh compiler and pool.
            if(file.endsWith(".txt"))
                new LayoutCompiler().compile(sources[i], new File(out, file.substring(0, file.length() - 4) + ".bin"));
        }
    }

    public void compile(File source, File target) throws IOException
    {
        Node root = parse(source);
        // Interning must finish before writing, because the pool goes out first and write looks up
        // every string's index in it.
        intern(root);
        DataOutputStream out = new DataOutputStream(new FileOutputStream(target));
        try
        {
            // The pool count is a short, followed by each string in the modified UTF-8 that
            // writeUTF produces.
            out.writeShort(pool.size());
            for(int i = 0; i < pool.size(); i++)
                out.writeUTF((String)pool.elementAt(i));
            write(out, root);
        }
        finally
        {
            out.close();
        }
    }

    private Node parse(File source) throws IOException
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(source), "UTF-8"));
        Vector stack = new Vector();
        Node root = null;
        try
        {
            String line;
            // n counts every line, blank and comment lines too, so reported line numbers match the
            // file.
            for(int n = 1; (line = in.readLine()) != null; n++)
            {
                where = source.getName() + ":" + n;
                if(line.trim().length() == 0 || line.trim().startsWith("#"))
                    continue;
                int indent = 0;
                // Blank lines never reach this scan because the trim check above skips them, so it
                // always stops at a non-space.
                while(line.charAt(indent) == ' ')
                    indent++;
                int depth = indent / 2;
                // Indent must be even and may go at most one level deeper than the line before;
                // e.g. after a root and a child at two spaces the stack holds two nodes, so six
                // spaces (depth 3) fails. A second line at depth 0 fails too, so there is one
                // root.
                if(indent % 2 != 0 || depth > stack.size() || depth == 0 && root != null)
                    throw error("bad indent");
                Node node = parseLine(line.trim());
                if(depth == 0)
                    root = node;
                else
                    ((Node)stack.elementAt(depth - 1)).children.addElement(node);
                // Cutting the stack to depth drops the entries of deeper earlier lines, so it
                // holds the path from the root to this node's parent, then the node.
                stack.setSize(depth);
                stack.addElement(node);
            }
        }
        finally
        {
            in.close();
        }
        // A file of only blank and comment lines has no root and is refused.
        if(root == null)
            throw new IOException(source.getName() + ": no component");
        return root;
    }

    private Node parseLine(String line) throws IOException
    {
        Vector words = split(line);
        // The first six words are fixed: type, name, then x, y, w and h as integers.
        if(words.size() < 6)
            throw error("expected: type name x y w h [key=value ...]");
        Node node = new Node();
        node.where = where;
        // The type is stored as its position in ComponentLoader.TYPES, which is the number the
        // binary carries.
        node.type = indexOf(ComponentLoader.TYPES, (String)words.elementAt(0));
        if(node.type < 0)
            throw error("unknown type " + words.elementAt(0));
        // A name of "-" means unnamed; null is never pooled, so the written index becomes -1.
        node.name = "-".equals(words.elementAt(1)) ? null : (String)words.elementAt(1);
        for(int i = 0; i < 4; i++)
            node.box[i] = number((String)words.elementAt(2 + i));
        for(int i = 6; i < words.size(); i++)
        {
            String word = (String)words.elementAt(i);
            int eq = word.indexOf('=');
            // An eq of 0 or -1 rejects "=x" and words without '='; a key given twice keeps its
            // last value.
            if(eq <= 0 || indexOf(KEYS, word.substring(0, eq)) < 0)
                throw error("bad attribute " + word);
            node.attrs.put(word.substring(0, eq), word.substring(eq + 1));
        }
        return node;
    }

    /** Splits on spaces; a double-quoted part may hold spaces. */
    private static Vector split(String line)
    {
        Vector words = new Vector();
        StringBuffer word = new StringBuffer();
        boolean quoted = false;
        for(int i = 0; i < line.length(); i++)
        {
            char c = line.charAt(i);
            // Quote marks only toggle quoting and are dropped, so text="OK now" becomes the single
            // word text=OK now.
            if(c == '"')
                quoted = !quoted;
            else if(c == ' ' && !quoted)
            {
                // A run of spaces yields no empty words.
                if(word.length() > 0)
                    words.addElement(word.toString());
                word.setLength(0);
            }
            else
                word.append(c);
        }
        if(word.length() > 0)
            words.addElement(word.toString());
        return words;
    }

    private void intern(Node node)
    {
        // Strings are pooled in first-seen order: name, text, the five images, tabs, then children
        // depth-first; the contains check keeps each string once.
        intern(node.name);
        intern((String)node.attrs.get("text"));
        for(int i = 0; i < IMAGES.length; i++)
            intern((String)node.attrs.get(IMAGES[i]));
        String[] tabs = list(node, "tabs");
        for(int i = 0; i < tabs.length; i++)
            intern(tabs[i]);
        for(int i = 0; i < node.children.size(); i++)
            intern((Node)node.children.elementAt(i));
    }

    private void intern(String s)
    {
        if(s != null && !pool.contains(s))
            pool.addElement(s);
    }

    private void write(DataOutputStream out, Node node) throws IOException
    {
        where = node.where;
        out.writeByte(node.type);
        // pool.indexOf of a null or absent string gives -1, which writeShort stores as 0xFFFF,
        // meaning no string.
        out.writeShort(pool.indexOf(node.name));
        for(int i = 0; i < 4; i++)
            out.writeShort(node.box[i]);
        // The flags byte holds 1 unless visible=false and 2 unless enabled=false; e.g.
        // visible=false alone gives 2, and neither attribute gives 3.
        out.writeByte(("false".equals(node.attrs.get("visible")) ? 0 : 1)
                | ("false".equals(node.attrs.get("enabled")) ? 0 : 2));
        out.writeShort(pool.indexOf(node.attrs.get("text")));
        // When unset, color is white and bg and border are -1.
        out.writeInt(colour(node, "color", 0xFFFFFF));
        out.writeInt(colour(node, "bg", -1));
        out.writeInt(colour(node, "border", -1));
        out.writeByte(number(node, "size", 0));
        // Alignment goes out as 0, 1 or 2 for left, center or right, with left when unset.
        int align = indexOf(new String[] {"left", "center", "right"}, value(node, "align", "left"));
        if(align < 0)
            throw error("align must be left, center or right");
        out.writeByte(align);
        for(int i = 0; i < IMAGES.length; i++)
            out.writeShort(pool.indexOf(node.attrs.get(IMAGES[i])));
        String layout = (String)node.attrs.get("layout");
        // A presence byte, then the layout's short class name only when one is given.
        out.writeByte(layout == null ? 0 : 1);
        if(layout != null)
        {
            try
            {
                // Loads without initializing, only to check that com.lzlm.layout plus the name
                // exists on the compiler's own class path.
                Class.forName("com.lzlm.layout." + layout, false, LayoutCompiler.class.getClassLoader());
            }
            catch(ClassNotFoundException e)
            {
                throw error("unknown layout " + layout);
            }
            out.writeUTF(layout);
        }
        String type = ComponentLoader.TYPES[node.type];
        // Type-specific data follows only for grid, tab and animation; other types go straight to
        // the child count.
        if("grid".equals(type))
        {
            out.writeByte(number(node, "cols", 1));
            out.writeByte(number(node, "rows", 1));
            out.writeShort(number(node, "cellw", 0));
            out.writeShort(number(node, "cellh", 0));
            // pager=dots writes 1; text or any other value writes 0.
            out.writeByte("dots".equals(value(node, "pager", "text")) ? 1 : 0);
        }
        else if("tab".equals(type))
        {
            String[] tabs = list(node, "tabs");
            // The tab count as a byte, then each tab label's pool index.
            out.writeByte(tabs.length);
            for(int i = 0; i < tabs.length; i++)
                out.writeShort(pool.indexOf(tabs[i]));
        }
        else if("animation".equals(type))
            out.writeShort(number(node, "time", 0));
        // The child count as a short, then each child in full, recursing in source order.
        out.writeShort(node.children.size());
        for(int i = 0; i < node.children.size(); i++)
            write(out, (Node)node.children.elementAt(i));
    }

    private static String value(Node node, String key, String otherwise)
    {
        String v = (String)node.attrs.get(key);
        return v == null ? otherwise : v;
    }

    private static String[] list(Node node, String key)
    {
        String v = (String)node.attrs.get(key);
        // Splits on commas, e.g. tabs=A,B gives two labels; an absent key gives an empty array.
        return v == null ? new String[0] : v.split(",");
    }

    private int number(Node node, String key, int otherwise) throws IOException
    {
        String v = (String)node.attrs.get(key);
        // An unset key takes the default; a set one must parse as a decimal int.
        return v == null ? otherwise : number(v);
    }

    private int number(String s) throws IOException
    {
        try
        {
            return Integer.parseInt(s);
        }
        catch(NumberFormatException e)
        {
            throw error("not a number: " + s);
        }
    }

    private int colour(Node node, String key, int otherwise) throws IOException
    {
        String v = (String)node.attrs.get(key);
        if(v == null)
            return otherwise;
        // Requires '#' plus six characters, parsed as hex; e.g. #FF8000 gives 0xFF8000, which is
        // 16744448.
        if(!v.startsWith("#") || v.length() != 7)
            throw error("colour must be #RRGGBB: " + v);
        try
        {
            return Integer.parseInt(v.substring(1), 16);
        }
        catch(NumberFormatException e)
        {
            throw error("colour must be #RRGGBB: " + v);
        }
    }

    private static int indexOf(String[] values, String value)
    {
        for(int i = 0; i < values.length; i++)
            if(values[i].equals(value))
                return i;
        // -1 when absent; callers treat a negative result as unknown.
        return -1;
    }

    private IOException error(String message)
    {
        // Prefixing where gives messages such as "menu.txt:12: bad indent".
        return new IOException(where + ": " + message);
    }
}
