package com.valnezo.islam.app.masba7ati;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   @Test
   public void startOpensFirstCounter() {
      MainActivity activity = Robolectric.setupActivity(MainActivity.class);
      assertEquals("0", ((TextView) activity.findViewById(R.id.tvCounter)).getText().toString());
   }
}
