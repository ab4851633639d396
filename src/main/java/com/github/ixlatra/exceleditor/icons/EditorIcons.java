/*
 * Builds the plugin's icons once, when the class is first loaded. The static block turns two
 * encoded source strings into resource paths in `decoded`, then hands those paths to IconLoader.
 * It reads each string as chunks, where the character after each chunk gives the next chunk's
 * length. Each chunk is XORed in place with a seven-value repeating mask. The icon fields are
 * assigned only after the second source string runs out.
 */
package com.github.ixlatra.exceleditor.icons;

import com.intellij.openapi.util.IconLoader;

import javax.swing.Icon;

public class EditorIcons {
  public static final Icon warningIcon;
  public static final Icon errorIcon;
  public static final Icon infoIcon;
  public static final Icon successIcon;
  public static final Icon excelIcon;
  public static final Icon csvIcon;
  public static final Icon addIcon;
  public static final Icon removeIcon;
  public static int loadCount;

  static {
    long key = 36475559709599L;
    // Holds at most eight paths; a ninth non-empty chunk would throw
    // ArrayIndexOutOfBoundsException before any icon is assigned.
    String[] decoded = new String[8];
    int decodedCount = 0;
    String encoded = "";
    int encodedLength = "".length();
    // Length of the first chunk; after that, each new length is read from the character just after
    // the chunk it follows.
    char chunkLength = '\u0019';
    int position = -1;
    // Decodes the XOR-encoded resource strings, then loads the icons from them
    decode:
    while (true) {
      position++;
      // Both substring bounds are clamped to the string length, so a length that runs past the end
      // yields a shorter chunk, not an exception.
      String chunk = encoded.substring(Math.min(position, encodedLength), Math.min(position + chunkLength, encodedLength));
      int nextMode = -1;
      while (true) {
        int mode = nextMode;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int checkDone;
        // A one-character chunk skips the end check and is XORed at once; longer chunks check
        // first, so a zero-length chunk is finished without touching the buffer.
        if (charCount == 1) {
          checkDone = 0;
        } else {
          checkDone = 1;
        }
        while (true) {
          if (checkDone != 0) {
            if (limit <= index) {
              // The XORed buffer becomes the decoded value once every character has been
              // processed.
              String value = new String(buffer).intern();
              int decodedLength = limit;
              // Mode is -1 while reading the first source string and 0 after switching to the
              // second, so the icons are loaded only after both strings are consumed.
              switch (mode) {
                case 0: {
                  // Empty chunks are not stored, so the paths indexes count only non-empty chunks.
                  if (decodedLength > 0) decoded[decodedCount++] = value;
                  if ((position += chunkLength) < encodedLength) {
                    chunkLength = encoded.charAt(position);
                    break;
                  }
                  String[] paths = decoded;
                  // The order of paths does not follow the order of the fields. Indexes 0, 1 and 6
                  // go through getIcon, and the rest go through findIcon, which may leave a field
                  // null if the resource is missing.
                  warningIcon = IconLoader.getIcon(paths[0], EditorIcons.class);
                  errorIcon = IconLoader.getIcon(paths[1], EditorIcons.class);
                  infoIcon = IconLoader.findIcon(paths[7], EditorIcons.class);
                  successIcon = IconLoader.findIcon(paths[4], EditorIcons.class);
                  excelIcon = IconLoader.findIcon(paths[2], EditorIcons.class);
                  csvIcon = IconLoader.findIcon(paths[3], EditorIcons.class);
                  addIcon = IconLoader.findIcon(paths[5], EditorIcons.class);
                  removeIcon = IconLoader.getIcon(paths[6], EditorIcons.class);
                  break decode;
                }
                default:
                  if (decodedLength > 0) decoded[decodedCount++] = value;
                  if ((position += chunkLength) < encodedLength) {
                    chunkLength = encoded.charAt(position);
                    continue decode;
                  }
                  // The first string is used up, so the loop switches to the second string with a
                  // starting chunk length of 16.
                  encoded = "";
                  encodedLength = "".length();
                  chunkLength = '\u0010';
                  position = -1;
                  break;
              }
              position++;
              chunk = encoded.substring(Math.min(position, encodedLength), Math.min(position + chunkLength, encodedLength));
              nextMode = 0;
              break;
            }
            checkDone = 0;
            continue;
          }
          char[] target = buffer;
          int offset = index;
          while (true) {
            char current = target[offset];
            int mask;
            // The mask depends on the character's index mod 7. For example, index 9 gives 9 % 7 =
            // 2, so that character is XORed with 3.
            switch (index % 7) {
              case 0:
                mask = 62;
                break;
              case 1:
                mask = 68;
                break;
              case 2:
                mask = 3;
                break;
              case 3:
                mask = 86;
                break;
              case 4:
                mask = 15;
                break;
              case 5:
                mask = 19;
                break;
              default:
                mask = 42;
                break;
            }
            target[offset] = (char) (current ^ mask);
            index++;
            // Returns to the end check after each character, so the chunk is processed one
            // character at a time.
            if (limit != 0) {
              checkDone = 1;
              break;
            }
            target = buffer;
            offset = limit;
          }
        }
      }
    }
  }
}
