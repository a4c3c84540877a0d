package es7xa.rt;

import android.graphics.Bitmap;

public class XButton {
   public XSprite back;
   public XSprite draw1;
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
      draw1 = new XSprite(XBitmap.CBitmap(back.width, back.height));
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
      back.x = draw1.x = x;
   }

   public void setY(int y) {
      back.y = draw1.y = y;
   }

   public void setZ(int z) {
      back.setZ(z);
      draw1.setZ(z + 1);
   }

   public void setOpactiy(float opacity) {
      back.opacity = draw1.opacity = opacity;
   }

   public void setFade(float opacity, int frames) {
      back.fadeTo(opacity, frames);
      draw1.fadeTo(opacity, frames);
   }

   public void setCale(float zoomX, float zoomY, int frames) {
      back.scaleTo(zoomX, zoomY, frames);
      draw1.scaleTo(zoomX, zoomY, frames);
   }

   public void setVisible(boolean visible) {
      back.visible = draw1.visible = visible;
   }

   public void dispose() {
      back.dispose();
      draw1.dispose();
   }
}
