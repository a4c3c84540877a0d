/*
 * Launch activity: the player's own start runs first, so its context and file paths exist before
 * CheckUpForApk.Init.
 */
package com.orange.oge;

import android.os.Bundle;

import game.scene.newAlone.CheckUpForApk;

import main.test.opalyer.OrgPlayerActivity;

public class MainActive extends OrgPlayerActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      CheckUpForApk.Init(this);
   }
}
