/*
 * Loads images by name from the image folder under Lang's resource path. Each result is kept in a
 * static table, so later calls for the same name return the same object.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class ImageCache
{
  static
  {
    MultiME.classLoaded("bdm");
  }

  public static Image loadImage(String name)
  {
    Image image = null;
    if(imageCache.containsKey(name))
      image = (Image)imageCache.get(name);
    if(image != null)
    {
      return image;
    }
    try
    {
      image = MultiME.createImage(Lang.resourcePath() + "/" + Strings.imageFolder + "/" + name, "bdm");
    }
    catch(IOException e)
    {
      // A missing or unreadable file yields a 1x1 image, which is cached too, so that name is not
      // loaded again.
      image = Image.createImage(1, 1);
    }
    imageCache.put(name, image);
    return image;
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdm");
    // Replaces the table, dropping every cached image.
    imageCache = new Hashtable();
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  private static Hashtable imageCache = new Hashtable();
}
