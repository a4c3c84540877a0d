/*
 * Holds one RGBA colour, with alpha 255 unless given, and packs it into an Android ARGB int for
 * painting.
 */
package es7xa.rt;

import android.graphics.Color;

public class XColor {
   public int r, g, b, a;

   public XColor(int r, int g, int b) {
      this(r, g, b, 255);
   }

   public XColor(int r, int g, int b, int a) {
      this.r = r;
      this.g = g;
      this.b = b;
      this.a = a;
   }

   public int CColor() {
      return Color.argb(a, r, g, b);
   }
}
