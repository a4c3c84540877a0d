/*
 * Makes bitmaps, either blank 32-bit ARGB ones of a given size or ones decoded from an asset path
 * through XVal.context, which must already be set.
 */
package es7xa.rt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class XBitmap {
   public static Bitmap CBitmap(int width, int height) {
      return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
   }

   public static Bitmap ABitmap(String path) {
      try(InputStream in = XVal.context.getAssets().open(path)) {
         return BitmapFactory.decodeStream(in);
      } catch(IOException e) {
         // A missing or unreadable asset ends in an unchecked exception, never a null bitmap.
         throw new RuntimeException(e);
      }
   }
}
