/*
 * Game scene: Init records itself as XGameValue.canvas and places the menu button, and each update
 * polls that button. A completed tap disposes the button and makes a new MenuDS the scene, which
 * the frame loop starts on its next tick.
 */
package game.scene;

import es7xa.rt.XBitmap;
import es7xa.rt.XButton;
import es7xa.rt.XVal;

import ex7xa.game.scene.SBase;

import game.scene.newAlone.MenuDS;

import main.rbrs.XGameValue;

/** The game screen: its menu button, top right, opens the in-game menu. */
public class XSGame extends SBase {
   public XButton xMenuOrg;

   @Override
   public void Init() {
      XGameValue.canvas = this;
      xMenuOrg = new XButton(XBitmap.ABitmap("system/alone/tb1130_r11_c23.png"), XBitmap.ABitmap("system/alone/tb1130_r16_c23.png"), "", null, false, false, XGameValue.data.System.textType, XGameValue.data.System.teShadowColor);
      // Ten pixels in from the right edge, above most sprites by its z.
      xMenuOrg.setX(XVal.GWidth - xMenuOrg.width() - 10);
      xMenuOrg.setY(100);
      xMenuOrg.setZ(10002);
   }

   @Override
   public void update() {
      xMenuOrg.update();
      if(xMenuOrg.isClick()) {
         // Removes the button's sprites so they stop being drawn.
         dispose();
         XVal.scene = new MenuDS();
      }
   }

   @Override
   public void dispose() {
      xMenuOrg.dispose();
   }
}
