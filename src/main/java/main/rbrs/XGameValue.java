/*
 * Static game settings read when scenes build their widgets: the font size, the system text type
 * and a black text-shadow colour.
 */
package main.rbrs;

import es7xa.rt.XColor;

import game.scene.XSGame;

public class XGameValue {
   public static float CurFontSize = 31.0F;
   public static GameData data = new GameData();
   // the game screen, which holds the menu button
   public static XSGame canvas;

   public static class GameData {
      public SystemData System = new SystemData();
   }

   public static class SystemData {
      public int textType;
      public XColor teShadowColor = new XColor(0, 0, 0);
   }
}
