package com.orange.oge;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** Starts MainActive as a user does and drives its frame loop with taps. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class PlayerTest {
   MainActive activity;

   MainActive start() {
      activity = Robolectric.buildActivity(MainActive.class).setup().get();
      frames(1);
      return activity;
   }

   void frames(int n) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
   }

   void touch(int action, int x, int y) {
      long now = SystemClock.uptimeMillis();
      activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
   }

   /** A tap, then the frames that the scene it opens needs to start. */
   void tap(int x, int y) {
      touch(MotionEvent.ACTION_DOWN, x, y);
      touch(MotionEvent.ACTION_UP, x, y);
      frames(2);
   }

   /** A pixel of what the activity shows now. */
   int pixel(int x, int y) {
      View screen = activity.getWindow().getDecorView();
      Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(shot));
      return shot.getPixel(x, y);
   }

   // the game screen's menu button, top right of the 480x800 screen
   void tapMenuButton() {
      tap(440, 120);
   }

   // the menu's rows, 81 pixels apart from the first, left of the menu button
   void tapRow(int row) {
      tap(250, 82 + 81 * row);
   }
}
