package es7xa.rt;

import android.view.MotionEvent;

public class XInput {
   public static boolean BackButton;
   public static int TouchX;
   public static int TouchY;
   public static boolean TouchDown;
   private static boolean tapped;

   public static boolean OnTouchClick() {
      return tapped;
   }

   public static void onTouch(MotionEvent event) {
      TouchX = (int)event.getX();
      TouchY = (int)event.getY();
      int action = event.getActionMasked();
      TouchDown = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
      tapped |= action == MotionEvent.ACTION_UP;
   }

   // a tap and a back key count for the frame in which they arrived
   public static void endFrame() {
      tapped = false;
      BackButton = false;
   }
}
