/*
 * Parses one JSON text-document object into a TextDocument. Each field name is matched against a
 * fixed key list, and the value is stored according to the name's index. Missing fields keep their
 * defaults, unknown fields are skipped, and the two point fields are multiplied by the given
 * scale.
 */
package app.animation;

import android.graphics.PointF;

import app.animation.json.JsonKeys;
import app.animation.json.JsonReadException;
import app.animation.json.JsonStreamReader;
import app.animation.model.TextDocument;
import app.enums.EnumOrdinals;

public final class TextDocumentParser implements ValueParser {
   public static final TextDocumentParser INSTANCE = new TextDocumentParser();
   /**
    * selectName returns an index into this list, so every switch case depends on this exact order;
    * appending new keys keeps the existing indices valid.
    */
   public static final JsonKeys KEYS = JsonKeys.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

   @Override
   public Object parse(JsonStreamReader reader, float scale) throws JsonReadException {
      reader.beginObject();
      String strVal = null;
      String families = null;
      float sizeVal = 0.0F;
      // 3 is the fallback style, used both when "j" is absent and when its number is out of range.
      int style = 3;
      int jr = 0;
      float met = 0.0F;
      float ls = 0.0F;
      // Stays true when the "of" field is absent.
      boolean line = true;
      float stroke = 0.0F;
      int fillColor = 0;
      int strokeColor = 0;
      PointF pos = null;
      PointF size = null;

      while(reader.hasNext()) {
         switch(reader.selectName(KEYS)) {
         case 0:
            strVal = reader.nextString();
            continue;
         case 1:
            families = reader.nextString();
            continue;
         case 2:
            sizeVal = (float)reader.nextDouble();
            continue;
         case 3:
            int styleInt = reader.nextInt();
            // Only 0, 1 and 2 index into EnumOrdinals.values(3); for example, 1 picks element 1,
            // while -1 or 5 fall back to 3.
            if (styleInt <= 2 && styleInt >= 0) {
               style = EnumOrdinals.values(3)[styleInt];
            } else {
               style = 3;
            }
            continue;
         case 4:
            jr = reader.nextInt();
            continue;
         case 5:
            ls = (float)reader.nextDouble();
            continue;
         case 6:
            met = (float)reader.nextDouble();
            continue;
         case 7:
            fillColor = HintItemList.readColor(reader);
            continue;
         case 8:
            strokeColor = HintItemList.readColor(reader);
            continue;
         case 9:
            stroke = (float)reader.nextDouble();
            continue;
         case 10:
            line = reader.nextBoolean();
            continue;
         case 11:
            reader.beginArray();
            // Reads only the first two numbers of the array and scales both; for example, [10, 20]
            // with scale 2 gives (20, 40).
            pos = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
            reader.endArray();
            continue;
         case 12:
            reader.beginArray();
            size = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
            reader.endArray();
            continue;
         default:
            // Names outside the list are consumed together with their values, so the loop stays
            // aligned on the next name.
            reader.skipName();
            reader.skipValue();
            continue;
         }
      }

      // Runs after every field is consumed, leaving the reader just past this object.
      reader.endObject();
      return new TextDocument(strVal, families, sizeVal, style, jr, ls, met, fillColor, strokeColor, stroke, line, pos, size);
   }
}
