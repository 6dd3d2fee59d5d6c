package activitycompat;

import android.app.Activity;

/**
 * Stand-in for the support library's compat activity: a plain android.app.Activity.
 */
public class CompatActivity extends Activity {
}
