package game.scene.newAlone;

import android.view.View;

import es7xa.rt.XVal;

import game.scene.XSGame;

/** The forum page's back button: takes the page away and returns to the game. */
class MakeViewInWebBackListener implements View.OnClickListener {
   final MakeViewInWeb owner;

   MakeViewInWebBackListener(MakeViewInWeb owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View v) {
      owner.owner.dispose();
      XVal.scene = new XSGame();
   }
}
