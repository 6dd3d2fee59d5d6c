package com.google.android.gms.ads;

import adbase.LoadRequest;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view: no network and no real ads. Loading a request keeps
 * it and shows a plain solid placeholder.
 */
public class AdView extends View {
   public LoadRequest request;

   public AdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Unlike Google's AdView, nothing is fetched over the network.
    */
   public void loadAd(LoadRequest request) {
      this.request = request;
      setBackgroundColor(Color.LTGRAY);
   }
}
