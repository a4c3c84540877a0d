/*
 * Sets the globals, draws into one screen-sized bitmap and runs the game on a main-thread handler
 * about every 16 ms. Each tick starts a newly assigned XVal.scene with Init, updates it, clears
 * the frame's tap and back flags, repaints all sprites into the bitmap and asks the view to redraw
 * it. Touches reach XInput through the view and the back key through onKeyDown.
 */
package main.test.opalyer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import es7xa.rt.XBitmap;
import es7xa.rt.XInput;
import es7xa.rt.XSprite;
import es7xa.rt.XVal;

import ex7xa.game.scene.SBase;

import game.scene.XSGame;

import main.box.data.DRemberValue;

/** The player: runs the frame loop of XVal.scene and shows its sprites. */
public class OrgPlayerActivity extends Activity {
   private final Handler handler = new Handler(Looper.getMainLooper());
   private SBase running;
   private Bitmap frame;
   private Canvas frameCanvas;
   private View screen;

   private final Runnable loop = new Runnable() {
      @Override
      public void run() {
         // A scene switches by assigning XVal.scene; Init runs on the next tick, so the new
         // scene's first update comes one frame after the switch. The old scene is not disposed
         // here, so the scene that switches must dispose itself.
         if(running != XVal.scene) {
            running = XVal.scene;
            running.Init();
         }
         running.update();
         // Cleared after update, so a tap or back press counts for exactly one update.
         XInput.endFrame();
         frame.eraseColor(Color.DKGRAY);
         XSprite.drawAll(frameCanvas);
         screen.invalidate();
         handler.postDelayed(this, 16);
      }
   };

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      XVal.context = this;
      DRemberValue.BoxContext = this;
      DRemberValue.PathBase = getFilesDir().getAbsolutePath() + "/";
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      XVal.GWidth = metrics.widthPixels;
      XVal.GHeight = metrics.heightPixels;
      frame = XBitmap.CBitmap(XVal.GWidth, XVal.GHeight);
      frameCanvas = new Canvas(frame);
      screen = new View(this) {
         @Override
         protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(frame, 0, 0, null);
         }

         @Override
         public boolean onTouchEvent(MotionEvent event) {
            XInput.onTouch(event);
            return true;
         }
      };
      setContentView(screen);
      XVal.scene = new XSGame();
      handler.post(loop);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if(keyCode == KeyEvent.KEYCODE_BACK) {
         XInput.BackButton = true;
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   protected void onDestroy() {
      handler.removeCallbacks(loop);
      if(running != null) {
         running.dispose();
      }
      super.onDestroy();
   }
}
