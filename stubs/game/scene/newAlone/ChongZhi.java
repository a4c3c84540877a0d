package game.scene.newAlone;

import es7xa.rt.XVal;

import ex7xa.game.scene.SBase;

import game.scene.XSGame;

/** Stand-in for the recharge page: payment needs a billing service, so it charges nothing (unpaid) and returns to the game. */
public class ChongZhi extends SBase {
   @Override
   public void Init() {
   }

   @Override
   public void update() {
      XVal.scene = new XSGame();
   }

   @Override
   public void dispose() {
   }
}
