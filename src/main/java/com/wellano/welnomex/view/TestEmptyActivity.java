/*
 * A bare activity whose onCreate only hands its content to Compose, passing the style constant
 * bodyStyle as the composable that draws the screen.
 */
package com.wellano.welnomex.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.style.StyleConstants;

public final class TestEmptyActivity extends ComponentActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) StyleConstants.bodyStyle);
  }
}
