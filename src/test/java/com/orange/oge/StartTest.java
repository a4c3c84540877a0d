/*
 * Robolectric tests of the first and later starts. The first start copies the game files,
 * settings, list and first save into the files directory and stores version 1.0 in the "ogp"
 * preferences. A later start with the same version keeps saves but restores a deleted game file,
 * and one with another stored version copies everything again, save included.
 */
package com.orange.oge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import es7xa.rt.XVal;

import game.scene.XSGame;

import java.io.File;
import java.nio.file.Files;

import main.box.data.DRemberValue;
import main.rbrs.XGameValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends PlayerTest {
   /**
    * Files sit directly under PathBase, the files directory with a trailing slash.
    */
   private String read(String name) throws Exception {
      return new String(Files.readAllBytes(new File(DRemberValue.PathBase + name).toPath()));
   }

   private void write(String name, String text) throws Exception {
      Files.write(new File(DRemberValue.PathBase + name).toPath(), text.getBytes());
   }

   @Test
   public void firstStartUnpacksTheGameAndShowsTheGameScreen() throws Exception {
      start();
      assertEquals("game script\n", read("game.oge"));
      assertEquals("game map\n", read("map.oge"));
      assertEquals("game settings\n", read("config.txt"));
      assertEquals("picture list\n", read("list.txt"));
      assertEquals("first save slot\n", read("slot1.sav"));
      assertEquals("1.0", activity.getSharedPreferences("ogp", 0).getString("version", null));
      assertTrue(XVal.scene instanceof XSGame);
      // The first scene's Init stores itself as XGameValue.canvas.
      assertSame(XGameValue.canvas, XVal.scene);
      // Near the top-right menu button, which is placed at y 100.
      assertEquals(Color.rgb(40, 60, 120), pixel(405, 110));
   }

   @Test
   public void sameVersionKeepsTheSavesAndRestoresAMissingGameFile() throws Exception {
      start();
      write("slot1.sav", "played\n");
      new File(DRemberValue.PathBase + "game.oge").delete();
      start();
      assertEquals("played\n", read("slot1.sav"));
      assertEquals("game script\n", read("game.oge"));
   }

   @Test
   public void newVersionReplacesTheGameFilesAndUnpacksAgain() throws Exception {
      start();
      write("slot1.sav", "played\n");
      write("map.oge", "old map\n");
      // A stored version other than 1.0 forces the full copy.
      activity.getSharedPreferences("ogp", 0).edit().putString("version", "0.9").commit();
      start();
      assertEquals("first save slot\n", read("slot1.sav"));
      assertEquals("game map\n", read("map.oge"));
      assertEquals("1.0", activity.getSharedPreferences("ogp", 0).getString("version", null));
   }
}
