package unnamed;

import android.graphics.Bitmap;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The decoded images that every view's image table shares: an image file is decoded once and kept
 * while it is among the last maxImages used, so a screen shown again, or another screen with the
 * same art, loads nothing. Until init nothing is kept.
 */
public class ResourcePool {
	private static int maxImages;
	private static final Hashtable images = new Hashtable();
	// Paths, least recently used first.
	private static Vector used = new Vector();

	/**
	 * Sizes the pool: at most maxImages kept, the bookkeeping starting at initialSize entries and
	 * growing by increment; the images named in preload (paths, or null for none) are loaded now.
	 */
	public static synchronized void init(int maxImages, int initialSize, int increment, String[] preload) {
		ResourcePool.maxImages = maxImages;
		Vector order = new Vector(initialSize, increment);
		for (int i = 0; i < used.size(); i++) {
			order.addElement(used.elementAt(i));
		}
		used = order;
		trim();
		if (preload != null) {
			for (int i = 0; i < preload.length; i++) {
				getImage(preload[i]);
			}
		}
	}

	/** The image at the classpath path, or null if there is none. */
	public static synchronized Bitmap getImage(String path) {
		Bitmap image = (Bitmap) images.get(path);
		if (image != null) {
			used.removeElement(path);
			used.addElement(path);
			return image;
		}
		image = ResourceLoader.decode(path);
		if (image != null && maxImages > 0) {
			images.put(path, image);
			used.addElement(path);
			trim();
		}
		return image;
	}

	private static void trim() {
		while (used.size() > maxImages) {
			images.remove(used.elementAt(0));
			used.removeElementAt(0);
		}
	}
}
