package org.antimia.ogp;

import android.app.Activity;

/** Stand-in for the outside shop page that the menu's "more" entry opens. */
public class ShopActivity extends Activity {
}
