/*
 * Turns a list of Pair2 entries into a flat byte[][] of alternating keys and values. It then
 * rewrites values whose key starts with ByteUtils.targetName. Comma-free values are re-encoded in
 * place. The first such value containing a comma switches to building a new list in which each
 * comma-separated piece becomes its own pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class HeaderUtil {
   static {
      Logger.getLogger(HeaderUtil.class.getName());
   }

   // Flattens the pairs into alternating key/value byte arrays and splits comma-separated values of the target key.
   public static byte[][] expandHeaderValues(ArrayList list) {
      // There are two slots per pair: 3 pairs give 6 slots, with keys at even indexes and values
      // at the odd index after each key.
      int length = list.size() << 1;
      byte[][] headers = new byte[length][];
      int size = list.size();
      int out = 0;
      int index = 0;

      while (index < size) {
         Object item = list.get(index);
         index++;
         Pair2 pair = (Pair2)item;
         int valueSlot = out + 1;
         headers[out] = pair.key.toBytes();
         out += 2;
         headers[valueSlot] = pair.value.toBytes();
      }

      byte[] target = ByteUtils.targetName;

      for (int position = 0; position < length; position += 2) {
         byte[] key = headers[position];
         int valueIndex = position + 1;
         byte[] value = headers[valueIndex];
         if (ByteUtils.startsWith(key, target)) {
            for (int scan = 0; scan < value.length; scan++) {
               if (value[scan] == 44) {
                  // Entries before position are copied as already processed, and the remaining
                  // pairs are scanned again, including the current one.
                  ArrayList expanded = new ArrayList<>(length + 10);

                  for (int copied = 0; copied < position; copied++) {
                     expanded.add(headers[copied]);
                  }

                  for (; position < length; position += 2) {
                     byte[] currentKey = headers[position];
                     byte[] currentValue = headers[position + 1];
                     if (!ByteUtils.startsWith(currentKey, target)) {
                        expanded.add(currentKey);
                        expanded.add(currentValue);
                     } else {
                        int start = 0;

                        // end runs one past the last byte so that the final piece is emitted. For
                        // example, "a,,b" gives the pieces a, an empty piece and b, and a trailing
                        // comma adds a final empty piece.
                        for (int end = 0; end <= currentValue.length; end++) {
                           if (end == currentValue.length || currentValue[end] == 44) {
                              byte[] part = Encoders.encoder.encode(new String(currentValue, start, end - start, Charsets.charset));
                              expanded.add(currentKey);
                              expanded.add(part);
                              start = end + 1;
                           }
                        }
                     }
                  }

                  // One target pair "a,b" comes out as key, a, key, b, so this array is longer
                  // than the input.
                  return (byte[][])expanded.toArray(new byte[0][]);
               }
            }

            headers[valueIndex] = Encoders.encoder.encode(new String(value, Charsets.charset));
         }
      }

      return headers;
   }

   /** The header text charset, US-ASCII (nested: a top-level Charsets would hide kotlin.text.Charsets from this package's Kotlin files). */
   static final class Charsets {
      static final java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.US_ASCII;
   }
}
