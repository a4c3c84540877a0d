package org.antimia.ogp;

import android.app.Activity;

/** Stand-in for the outside page that the menu's "make" entry opens. */
public class VarsActivity extends Activity {
}
