/*
 * Forum page scene: Init hands a new MakeViewInWeb for this scene to the UI thread, and dispose
 * detaches mainView from its parent.
 */
package game.scene.newAlone;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import es7xa.rt.XVal;

import ex7xa.game.scene.SBase;

import main.test.opalyer.OrgPlayerActivity;

/** The forum page, shown over the player by MakeViewInWeb. */
public class Make_view extends SBase {
   LayoutInflater inflater;
   RelativeLayout mainView;
   Button bt;
   ViewGroup.LayoutParams layoutParams;

   @Override
   public void Init() {
      ((OrgPlayerActivity) XVal.context).runOnUiThread(new MakeViewInWeb(this));
   }

   @Override
   public void update() {
   }

   @Override
   public void dispose() {
      // The checks let dispose run before the view exists or after it has already been detached.
      if(mainView != null && mainView.getParent() != null) {
         ((ViewGroup) mainView.getParent()).removeView(mainView);
      }
   }
}
