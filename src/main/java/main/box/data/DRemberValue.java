package main.box.data;

import android.content.Context;

public class DRemberValue {
   public static String PathBase;
   public static Context BoxContext;
   // the in-game menu's entries, 1 shows one
   public static int updateMenu = 1;
   public static int rechMenu = 1;
   public static int shareMenu = 1;
   public static int moreMenu = 1;
   public static int makeMenu = 1;
   public static int retMenu = 1;
   public static String[] org_menu_te = {"Update", "Charge", "Share", "More", "Make", "Exit"};
   // marks the recharge entry with a badge
   public static boolean showTan;
}
