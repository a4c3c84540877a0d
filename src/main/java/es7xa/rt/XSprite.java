/*
 * Keeps a global list of live sprites, each a bitmap with position, depth, opacity and zoom;
 * constructing one registers it and dispose unregisters it. Fades and scales are set as a target
 * plus a frame count, and drawAll, called once per frame, moves each value a share of the
 * remaining gap and paints the visible sprites in z order onto the given canvas.
 */
package es7xa.rt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class XSprite {
   /**
    * A sprite keeps being drawn until dispose takes it out of this list.
    */
   private static final List<XSprite> live = new ArrayList<>();
   private Bitmap bitmap;
   public int x, y, z, width, height;
   public float opacity = 1.0F;
   public float zoomX = 1.0F, zoomY = 1.0F;
   public boolean visible = true;
   private float fadeTarget, zoomXTarget, zoomYTarget;
   private int fadeFrames, zoomFrames;

   public XSprite(Bitmap bitmap) {
      setBitmap(bitmap);
      live.add(this);
   }

   public XSprite(int width, int height, XColor color) {
      this(XBitmap.CBitmap(width, height));
      bitmap.eraseColor(color.CColor());
   }

   public void setZ(int z) {
      this.z = z;
   }

   public void fadeTo(float opacity, int frames) {
      fadeTarget = opacity;
      fadeFrames = frames;
      // A count of zero or less applies the value at once, since drawAll only steps positive
      // counts.
      if(frames <= 0) {
         this.opacity = opacity;
      }
   }

   public void scaleTo(float zoomX, float zoomY, int frames) {
      zoomXTarget = zoomX;
      zoomYTarget = zoomY;
      zoomFrames = frames;
      if(frames <= 0) {
         this.zoomX = zoomX;
         this.zoomY = zoomY;
      }
   }

   public void setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      // Size follows the bitmap, so swapping to an image of another size also changes the hit area
      // that XButton tests.
      width = bitmap.getWidth();
      height = bitmap.getHeight();
   }

   public void clearBitmap() {
      bitmap.eraseColor(0);
   }

   // type: the engine's text effect; only the plain one (0) is drawn here
   public void drawText(String text, int x, int y, XColor color, float size, int type, XColor shadow) {
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setTextSize(size);
      if(shadow != null) {
         paint.setColor(shadow.CColor());
         // The shadow sits one pixel right and down; y is the top of the text, so the baseline is
         // y + size.
         canvas.drawText(text, x + 1, y + size + 1, paint);
      }
      paint.setColor(color.CColor());
      canvas.drawText(text, x, y + size, paint);
   }

   // the player draws each bitmap afresh every frame: there is nothing to upload
   public void updateBitmap() {
   }

   public void dispose() {
      live.remove(this);
   }

   /** One frame: steps every fade and scale, then draws the visible sprites from the lowest z up. */
   public static void drawAll(Canvas canvas) {
      // Sorting a copy leaves the list order alone, and the stable sort keeps sprites of equal z
      // in creation order.
      List<XSprite> sprites = new ArrayList<>(live);
      Collections.sort(sprites, Comparator.comparingInt(s -> s.z));
      Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
      for(XSprite s : sprites) {
         if(s.fadeFrames > 0) {
            // The gap is split over the remaining frames: from 0 to 1 over 4 frames adds 1/4,
            // 0.75/3, 0.5/2 and 0.25/1, giving 0.25, 0.5, 0.75 and exactly 1.
            s.opacity += (s.fadeTarget - s.opacity) / s.fadeFrames--;
         }
         if(s.zoomFrames > 0) {
            s.zoomX += (s.zoomXTarget - s.zoomX) / s.zoomFrames;
            // The count drops only here, so both axes use the same divisor this frame.
            s.zoomY += (s.zoomYTarget - s.zoomY) / s.zoomFrames--;
         }
         if(s.visible && s.opacity > 0) {
            paint.setAlpha((int)(s.opacity * 255));
            canvas.save();
            // Scaling is about the sprite's top-left corner, so it grows right and down.
            canvas.scale(s.zoomX, s.zoomY, s.x, s.y);
            canvas.drawBitmap(s.bitmap, s.x, s.y, paint);
            canvas.restore();
         }
      }
   }
}
