/*
 * Only holds public fields for a toast's look; the constructor stores its four arguments, sets
 * cornerRadius to -1 and builds no view.
 */
package styledtoast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the styled toast library's view: it holds the state that MainActivity.onDestroy
 * fills in from a style and shows.
 */
public class StyledToast extends LinearLayout {
   public Context context;
   public String text;
   public int length;
   public int style;
   public LinearLayout rootLayout;
   public TextView textView;
   public ImageView iconLeft;
   public ImageView iconRight;
   public TypedArray typedArray;
   public boolean solidBackground;
   public int backgroundColor;
   public int cornerRadius;
   public int strokeWidth;
   public int strokeColor;
   public int iconLeftRes;
   public int iconRightRes;
   public int textColor;
   public boolean textBold;
   public boolean textSizeFromStyle;
   public float textSize;
   public int fontResId;
   public Typeface typeface;
   public Toast toast;

   public StyledToast(Context context, String text, int length, int style) {
      super(context);
      this.context = context;
      this.text = text;
      this.length = length;
      this.style = style;
      this.cornerRadius = -1;
   }
}
