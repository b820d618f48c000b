/*
 * Reads one resource pack into memory and serves its named entries as images, copied bytes or
 * UTF-8 text. The constructor reads a header of entry names and sizes, XOR-decodes the names and
 * the data block with the key, records each entry's offset, then closes the stream. Lookups search
 * the names in order and take the first match. init must run before the static loaders, because
 * they go through the shared instance. release drops that instance.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class PackedResources {
  private void decode(byte buffer[])
  {
    // Byte i is XORed with key byte i modulo the key length, so decoding twice gives back the
    // input.
    int byteCount = buffer.length;
    for(int i = 0; i < byteCount; i++)
      buffer[i] ^= key[i % keyLength];

  }

  public static void release()
  {
    instance.closeStream();
    instance = null;
    System.gc();
  }

  public static void init(String packageName)
  {
    instance = new PackedResources(Lang.resourcePath() + packageName);
  }

  public PackedResources(String packagePath)
  {
    path = packagePath;
    position = 0;
    stream = new DataInputStream(MultiME.getResourceAsStream(getClass(), path, "bds"));
    try
    {
      // The header holds one unsigned byte for the entry count, so there are at most 255 entries.
      // Each entry then has a length byte read as signed, that many name bytes, and an unsigned
      // 16-bit size.
      count = stream.readUnsignedByte();
      position++;
      names = new String[count];
      offsets = new int[count];
      sizes = new int[count];
      int dataOffset = 0;
      int dataSize = 0;
      for(int i = 0; i < count; i++)
      {
        byte entryLength;
        byte buffer[] = new byte[entryLength = stream.readByte()];
        stream.read(buffer);
        decode(buffer);
        names[i] = new String(buffer);
        // Offsets are running sums of the sizes: sizes 100 and 40 give offsets 0 and 100 and a
        // data block of 140 bytes.
        offsets[i] = dataOffset;
        sizes[i] = stream.readUnsignedShort();
        dataOffset += sizes[i];
        dataSize += sizes[i];
        // position counts the header bytes consumed: one length byte, the name, and two size
        // bytes.
        position += entryLength + 3;
      }

      data = new byte[dataSize];
      // The data of all entries follows the header back to back and is read as one block.
      stream.readFully(data);
      decode(data);
    }
    catch(IOException iOException)
    {
      // A read error is only printed; the fields keep what was filled so far, and the stream is
      // still closed below.
      iOException.printStackTrace();
    }
    closeStream();
  }

  private void closeStream()
  {
    try
    {
      if(stream == null)
        return;
      stream.close();
    }
    catch(IOException iOException)
    {
      return;
    }
  }

  /**
   * ".png" is appended to the name, and the result is null when no entry matches.
   */
  public static Image loadImage(String fileName)
  {
    return instance.readImage(fileName + ".png");
  }

  private Image readImage(String fileName)
  {
    Image image = null;
    for(int i = 0; i < count; i++)
      if(names[i].compareTo(fileName) == 0)
      {
        // The image is decoded straight from the shared data array at the entry's offset and size.
        image = Image.createImage(data, offsets[i], sizes[i]);
        break;
      }

    return image;
  }

  public final byte[] readBytes(String fileName)
  {
    byte bytes[] = null;
    for(int i = 0; i < count; i++)
      if(names[i].compareTo(fileName) == 0)
      {
        // The bytes are copied, so callers can change them without altering the pack; the result
        // is null when no entry matches.
        bytes = new byte[sizes[i]];
        System.arraycopy(data, offsets[i], bytes, 0, sizes[i]);
        break;
      }

    return bytes;
  }

  private byte[] readByteStream(String fileName)
  {
    ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
    for(int i = 0; i < count; i++)
      if(names[i].equals(fileName))
      {
        byteOutStream.write(data, offsets[i], sizes[i]);
        return byteOutStream.toByteArray();
      }

    return null;
  }

  public static String readText(String fileName)
  {
    String stringValue = null;
    try
    {
      // ".png" is appended here too. For a missing entry readByteStream gives null, the String
      // constructor throws, and the throwable is rethrown unchecked.
      stringValue = new String(instance.readByteStream(fileName + ".png"), "UTF-8");
    }
    catch(Throwable throwable)
    {
      throw rethrow(throwable);
    }
    return stringValue;
  }

  public PackedResources() {

  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bds");
  }

  public static void staticSuperCleaningRoutine()
  {
    instance = null;
  }

  // rethrows any throwable unchanged, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  static PackedResources instance = null;
  private DataInputStream stream;
  private String path;
  // XOR key of the resource pack (placeholder)
  private byte key[] = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
      0, 0, 0
  };
  private int keyLength = key.length;
  private int position;
  private int count;
  private String names[];
  private int offsets[];
  private int sizes[];
  private byte data[];

  static
  {
    MultiME.classLoaded("bds");
  }
}
