/*
 * Robolectric tests of the in-game menu on the 480x800 screen: each test starts the player and
 * taps the menu button, then taps rows, presses back or taps outside, and checks the scene, the
 * started activity, the web view or screen pixels. The after step resets shareMenu and showTan,
 * since they are static and would carry into later tests.
 */
package com.orange.oge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;

import es7xa.rt.XVal;

import game.scene.XSGame;
import game.scene.newAlone.ChongZhi;
import game.scene.newAlone.MenuDS;

import main.box.data.DRemberValue;

import org.antimia.ogp.ShopActivity;
import org.antimia.ogp.VarsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ogp.wnebw.R;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends PlayerTest {
   @Before
   public void openMenu() {
      start();
      tapMenuButton();
   }

   @After
   public void restoreMenuSettings() {
      DRemberValue.shareMenu = 1;
      DRemberValue.showTan = false;
   }

   private String startedPage() {
      return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
   }

   @Test
   public void menuButtonOpensTheMenuWithARowPerEntry() {
      assertTrue(XVal.scene instanceof MenuDS);
      // Rows are 81 pixels apart from y 82, so the sixth, Exit, is at 82 + 81 * 5 = 487.
      assertEquals(Color.rgb(60, 160, 80), pixel(146, 82));
      assertEquals(Color.rgb(190, 70, 60), pixel(146, 82 + 81 * 5));
   }

   @Test
   public void rowUnderTheFingerIsHighlighted() {
      int normal = pixel(146, 244);
      // A down with no up: the row must highlight while held without opening anything.
      touch(MotionEvent.ACTION_DOWN, 250, 244);
      frames(1);
      assertNotEquals(normal, pixel(146, 244));
      assertTrue(XVal.scene instanceof MenuDS);
   }

   @Test
   public void updateAndExitReturnToTheGame() {
      tapRow(0);
      assertTrue(XVal.scene instanceof XSGame);
      tapMenuButton();
      tapRow(5);
      assertTrue(XVal.scene instanceof XSGame);
   }

   @Test
   public void rechargeOpensChongZhiThenTheGame() {
      // Row 1 is at 82 + 81 = 163. One frame lets MenuDS see the tap and switch to ChongZhi; of
      // the next two, the first starts ChongZhi and its update switches back, and the second
      // starts the game.
      touch(MotionEvent.ACTION_DOWN, 250, 163);
      touch(MotionEvent.ACTION_UP, 250, 163);
      frames(1);
      assertTrue(XVal.scene instanceof ChongZhi);
      frames(2);
      assertTrue(XVal.scene instanceof XSGame);
   }

   @Test
   public void moreAndMakeStartTheirPagesAndReturnToTheGame() {
      tapRow(3);
      assertEquals(ShopActivity.class.getName(), startedPage());
      assertTrue(XVal.scene instanceof XSGame);
      tapMenuButton();
      tapRow(4);
      assertEquals(VarsActivity.class.getName(), startedPage());
      assertTrue(XVal.scene instanceof XSGame);
   }

   @Test
   public void menuButtonBackKeyAndOutsideTapCloseTheMenu() {
      tapMenuButton();
      assertTrue(XVal.scene instanceof XSGame);
      tapMenuButton();
      // Back sets XInput.BackButton; two frames let the menu see it and the game scene start.
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      frames(2);
      assertTrue(XVal.scene instanceof XSGame);
      tapMenuButton();
      // Well below the last row at y 487.
      tap(60, 700);
      assertTrue(XVal.scene instanceof XSGame);
   }

   @Test
   public void aFlagTurnedOffRemovesItsRow() {
      // With share hidden the rows close up, so row 2 becomes More and starts ShopActivity.
      DRemberValue.shareMenu = 0;
      // Starts a fresh activity so the menu is built with the changed flag.
      openMenu();
      tapRow(2);
      assertEquals(ShopActivity.class.getName(), startedPage());
   }

   @Test
   public void badgeSitsOnTheRechargeIconWithShowTan() {
      assertNotEquals(Color.rgb(220, 30, 30), pixel(162, 147));
      DRemberValue.showTan = true;
      openMenu();
      // Just above the middle of the recharge row at y 163.
      assertEquals(Color.rgb(220, 30, 30), pixel(162, 147));
   }

   @Test
   public void shareShowsTheForumPageAndItsBackButtonReturnsToTheGame() {
      tapRow(2);
      WebView web = activity.findViewById(R.id.webview_s);
      assertTrue(web.getSettings().getJavaScriptEnabled());
      assertTrue(web.getSettings().getDomStorageEnabled());
      assertEquals("https://forum.example/", shadowOf(web).getLastLoadedUrl());
      // Calls the client as a link click would, to check that the link loads in the same view.
      shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://forum.example/topic");
      assertEquals("https://forum.example/topic", shadowOf(web).getLastLoadedUrl());
      activity.findViewById(R.id.a_back).performClick();
      // The back button detaches the page at once; the two frames then start the game scene.
      assertNull(activity.findViewById(R.id.webview_s));
      frames(2);
      assertTrue(XVal.scene instanceof XSGame);
   }
}
