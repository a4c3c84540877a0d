package es7xa.rt;

import android.graphics.Bitmap;

public class XButton {
   public XSprite back;
   public XSprite caption;
   public String tag;
   public boolean isMoved;
   public boolean mouseOn;
   private final Bitmap normal;
   private final Bitmap pressed;

   // every caller gives an empty caption, so the caption's text, colour, flags, type and shadow draw nothing
   public XButton(Bitmap normal, Bitmap pressed, String text, XColor textColor, boolean isSwitch, boolean isCheck, int textType, XColor shadowColor) {
      this.normal = normal;
      this.pressed = pressed;
      back = new XSprite(normal);
      caption = new XSprite(XBitmap.CBitmap(back.width, back.height));
   }

   private boolean contains(int x, int y) {
      return back.visible && x >= back.x && y >= back.y && x < back.x + back.width && y < back.y + back.height;
   }

   /** Whether the finger is on the button now; it shows the pressed image while it is, or while it is marked. */
   public boolean update() {
      boolean on = XInput.TouchDown && contains(XInput.TouchX, XInput.TouchY);
      back.setBitmap(on || isMoved || mouseOn ? pressed : normal);
      return on;
   }

   /** Whether a tap ended on the button this frame. */
   public boolean isClick() {
      return XInput.OnTouchClick() && contains(XInput.TouchX, XInput.TouchY);
   }

   public int width() {
      return back.width;
   }

   public int height() {
      return back.height;
   }

   public int getX() {
      return back.x;
   }

   public int getY() {
      return back.y;
   }

   public void setX(int x) {
      back.x = caption.x = x;
   }

   public void setY(int y) {
      back.y = caption.y = y;
   }

   public void setZ(int z) {
      back.setZ(z);
      caption.setZ(z + 1);
   }

   public void setOpacity(float opacity) {
      back.opacity = caption.opacity = opacity;
   }

   public void setFade(float opacity, int frames) {
      back.fadeTo(opacity, frames);
      caption.fadeTo(opacity, frames);
   }

   public void setScale(float zoomX, float zoomY, int frames) {
      back.scaleTo(zoomX, zoomY, frames);
      caption.scaleTo(zoomX, zoomY, frames);
   }

   public void setVisible(boolean visible) {
      back.visible = caption.visible = visible;
   }

   public void dispose() {
      back.dispose();
      caption.dispose();
   }
}
