package styleables;

import com.valnezo.islam.app.masba7ati.R;

/**
 * Stand-in for the styled toast library's attribute arrays: the app's own declare-styleable.
 */
public final class StyleableArrays {
   public static final int[] toastStyle = R.styleable.StyledToast;
}
