/*
 * Globals the player sets and scenes read: current scene, context, screen pixels.
 */
package es7xa.rt;

import android.content.Context;

import ex7xa.game.scene.SBase;

public class XVal {
   public static SBase scene;
   public static Context context;
   public static int GWidth;
   public static int GHeight;
}
