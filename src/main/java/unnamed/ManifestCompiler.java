package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Compiles AndroidManifest.xml into the binary XML that Android reads, in a resource package (a zip
 * holding it), as aapt would: ManifestCompiler manifest.xml out.ap_. Robolectric takes the app's
 * package, activities and permissions from that package. Attributes in the android namespace get
 * their ids from android.R.attr; a value is a boolean, a decimal number, an @android:type/name
 * reference, a name of the screenOrientation or configChanges attribute, or else a string.
 */
public class ManifestCompiler
{
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private static final String[] ORIENTATIONS = {"landscape", "portrait", "user", "behind", "sensor", "nosensor"};
    private static final String[] CONFIG_NAMES = {"mcc", "mnc", "locale", "touchscreen", "keyboard", "keyboardHidden",
            "navigation", "orientation", "screenLayout", "uiMode", "screenSize", "smallestScreenSize", "density",
            "layoutDirection", "fontScale"};
    private static final int[] CONFIG_BITS = {0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100, 0x200, 0x400, 0x800,
            0x1000, 0x2000, 0x40000000};

    private static final int TYPE_REFERENCE = 0x01;
    private static final int TYPE_STRING = 0x03;
    private static final int TYPE_INT_DEC = 0x10;
    private static final int TYPE_INT_HEX = 0x11;
    private static final int TYPE_INT_BOOLEAN = 0x12;

    // The strings: first the android attribute names, in the order of their ids, then the rest.
    private final Vector attrNames = new Vector();
    private final Vector attrIds = new Vector();
    private final Vector strings = new Vector();
    private final ByteArrayOutputStream nodes = new ByteArrayOutputStream();

    public static void main(String[] args) throws Exception
    {
        Element root = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(new File(args[0]))
                .getDocumentElement();
        byte[] xml = new ManifestCompiler().compile(root);
        File target = new File(args[1]);
        target.getParentFile().mkdirs();
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target));
        try
        {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(xml);
            zip.closeEntry();
        }
        finally
        {
            zip.close();
        }
    }

    public byte[] compile(Element root) throws Exception
    {
        collectAttributes(root);
        sortAttributeNames();
        strings.addAll(attrNames);
        writeNamespace(0x0100);
        writeElement(root);
        writeNamespace(0x0101);

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeStringPool(body);
        chunk(body, 0x0180, 8, ids());
        nodes.writeTo(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        chunk(out, 0x0003, 8, body.toByteArray());
        return out.toByteArray();
    }

    private void collectAttributes(Element element) throws Exception
    {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Attr a = (Attr) attrs.item(i);
            if (ANDROID.equals(a.getNamespaceURI()) && !attrNames.contains(a.getLocalName()))
            {
                attrNames.addElement(a.getLocalName());
                attrIds.addElement(Integer.valueOf(androidId("attr", a.getLocalName())));
            }
        }
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                collectAttributes((Element) n);
            }
        }
    }

    private void sortAttributeNames()
    {
        for (int i = 1; i < attrIds.size(); i++)
        {
            for (int j = i; j > 0 && id(j - 1) > id(j); j--)
            {
                Object name = attrNames.elementAt(j);
                attrNames.setElementAt(attrNames.elementAt(j - 1), j);
                attrNames.setElementAt(name, j - 1);
                Object resId = attrIds.elementAt(j);
                attrIds.setElementAt(attrIds.elementAt(j - 1), j);
                attrIds.setElementAt(resId, j - 1);
            }
        }
    }

    private int id(int i)
    {
        return ((Integer) attrIds.elementAt(i)).intValue();
    }

    private static int androidId(String type, String name) throws Exception
    {
        try
        {
            return Class.forName("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IOException("no android " + type + " " + name, e);
        }
    }

    private int string(String s)
    {
        int i = strings.indexOf(s);
        if (i < 0)
        {
            strings.addElement(s);
            i = strings.size() - 1;
        }
        return i;
    }

    private void writeNamespace(int type) throws IOException
    {
        ByteArrayOutputStream ext = new ByteArrayOutputStream();
        int32(ext, string("android"));
        int32(ext, string(ANDROID));
        node(type, ext.toByteArray());
    }

    private void writeElement(Element element) throws Exception
    {
        // Attributes without an id first, then by id: Android looks them up in that order.
        Vector attrs = new Vector();
        NamedNodeMap map = element.getAttributes();
        for (int i = 0; i < map.getLength(); i++)
        {
            Attr a = (Attr) map.item(i);
            if (!"http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()))
            {
                int at = 0;
                while (at < attrs.size() && rank((Attr) attrs.elementAt(at)) <= rank(a))
                {
                    at++;
                }
                attrs.insertElementAt(a, at);
            }
        }
        ByteArrayOutputStream ext = new ByteArrayOutputStream();
        int32(ext, -1);
        int32(ext, string(element.getTagName()));
        int16(ext, 20);
        int16(ext, 20);
        int16(ext, attrs.size());
        int16(ext, 0);
        int16(ext, 0);
        int16(ext, 0);
        for (int i = 0; i < attrs.size(); i++)
        {
            writeAttribute(ext, (Attr) attrs.elementAt(i));
        }
        node(0x0102, ext.toByteArray());

        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                writeElement((Element) n);
            }
        }

        ext = new ByteArrayOutputStream();
        int32(ext, -1);
        int32(ext, string(element.getTagName()));
        node(0x0103, ext.toByteArray());
    }

    private long rank(Attr a)
    {
        return ANDROID.equals(a.getNamespaceURI()) ? id(attrNames.indexOf(a.getLocalName())) & 0xFFFFFFFFL : 0;
    }

    private void writeAttribute(ByteArrayOutputStream out, Attr a) throws Exception
    {
        boolean android = ANDROID.equals(a.getNamespaceURI());
        String name = android ? a.getLocalName() : a.getName();
        String value = a.getValue();
        int type = TYPE_STRING;
        int data;
        if (!android)
        {
            data = string(value);
        }
        else if (value.equals("true") || value.equals("false"))
        {
            type = TYPE_INT_BOOLEAN;
            data = value.equals("true") ? -1 : 0;
        }
        else if (value.matches("-?[0-9]+"))
        {
            type = TYPE_INT_DEC;
            data = Integer.parseInt(value);
        }
        else if (value.startsWith("@android:"))
        {
            type = TYPE_REFERENCE;
            int slash = value.indexOf('/');
            data = androidId(value.substring(9, slash), value.substring(slash + 1));
        }
        else if (name.equals("screenOrientation"))
        {
            type = TYPE_INT_DEC;
            data = indexOf(ORIENTATIONS, value);
        }
        else if (name.equals("configChanges"))
        {
            type = TYPE_INT_HEX;
            data = 0;
            String[] flags = value.split("\\|");
            for (int i = 0; i < flags.length; i++)
            {
                data |= CONFIG_BITS[indexOf(CONFIG_NAMES, flags[i])];
            }
        }
        else
        {
            data = string(value);
        }
        int32(out, android ? string(ANDROID) : -1);
        int32(out, string(name));
        int32(out, type == TYPE_STRING ? data : -1);
        int16(out, 8);
        out.write(0);
        out.write(type);
        int32(out, data);
    }

    private static int indexOf(String[] names, String name) throws IOException
    {
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].equals(name))
            {
                return i;
            }
        }
        throw new IOException("unknown value " + name);
    }

    private byte[] ids()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < attrIds.size(); i++)
        {
            int32(out, id(i));
        }
        return out.toByteArray();
    }

    private void writeStringPool(ByteArrayOutputStream out)
    {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        ByteArrayOutputStream offsets = new ByteArrayOutputStream();
        for (int i = 0; i < strings.size(); i++)
        {
            String s = (String) strings.elementAt(i);
            int32(offsets, data.size());
            int16(data, s.length());
            for (int c = 0; c < s.length(); c++)
            {
                int16(data, s.charAt(c));
            }
            int16(data, 0);
        }
        while (data.size() % 4 != 0)
        {
            data.write(0);
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        int32(header, strings.size());
        int32(header, 0);
        int32(header, 0);
        int32(header, 28 + offsets.size());
        int32(header, 0);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(header.toByteArray(), 0, header.size());
        body.write(offsets.toByteArray(), 0, offsets.size());
        body.write(data.toByteArray(), 0, data.size());
        chunk(out, 0x0001, 28, body.toByteArray());
    }

    /** A tree node: its header holds the line number (none) and the comment (none). */
    private void node(int type, byte[] ext)
    {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int32(body, 1);
        int32(body, -1);
        body.write(ext, 0, ext.length);
        chunk(nodes, type, 16, body.toByteArray());
    }

    /** A chunk: type, header size and size, then body, which holds the rest of the header first. */
    private static void chunk(ByteArrayOutputStream out, int type, int headerSize, byte[] body)
    {
        int16(out, type);
        int16(out, headerSize);
        int32(out, 8 + body.length);
        out.write(body, 0, body.length);
    }

    private static void int16(ByteArrayOutputStream out, int v)
    {
        out.write(v);
        out.write(v >> 8);
    }

    private static void int32(ByteArrayOutputStream out, int v)
    {
        int16(out, v);
        int16(out, v >> 16);
    }
}
