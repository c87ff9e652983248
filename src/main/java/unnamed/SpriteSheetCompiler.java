/*
 * Turns a text list of sprite frames into a big-endian binary file. Every line is parsed and
 * checked before the output is opened, so a line without exactly six fields stops the run before
 * any output file is created or overwritten. The output starts with a 16-bit frame count. Each
 * frame follows in source order: name and image as modified UTF-8, then x, y, width and height as
 * 16-bit values.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Compiles a sprite sheet source into what SpriteSheet reads. Source: one frame a line,
 * "name image x y width height"; blank lines and lines starting with # are skipped.
 * Run by the build: SpriteSheetCompiler src out.
 */
public class SpriteSheetCompiler
{
    public static void main(String[] args) throws IOException
    {
        Vector<String[]> frames = new Vector<String[]>();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(args[0]), "UTF-8"));
        try
        {
            String line;
            int number = 0;
            while ((line = in.readLine()) != null)
            {
                number++;
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                {
                    continue;
                }
                // A run of spaces or tabs counts as one separator, so a name with a space inside
                // gives seven fields and is rejected.
                String[] fields = line.split("\\s+");
                if (fields.length != 6)
                {
                    throw new IOException(args[0] + ":" + number + ": expected name image x y width height");
                }
                frames.addElement(fields);
            }
        }
        finally
        {
            in.close();
        }
        File outFile = new File(args[1]);
        outFile.getParentFile().mkdirs();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(outFile));
        try
        {
            out.writeShort(frames.size());
            for (int i = 0; i < frames.size(); i++)
            {
                String[] f = frames.elementAt(i);
                out.writeUTF(f[0]);
                out.writeUTF(f[1]);
                for (int j = 2; j < 6; j++)
                {
                    // Integer.parseInt throws NumberFormatException, not IOException, for a field
                    // that is not an integer.
                    out.writeShort(Integer.parseInt(f[j]));
                }
            }
        }
        finally
        {
            out.close();
        }
    }
}
