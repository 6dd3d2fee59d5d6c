/*
 * Runs a tap counter screen with two modes: a three-phase round that ends at 100 taps, and an
 * open-ended counter. Each mode has its own reset button. btnIncrement_click drives the round
 * through clickCount and three phase counters, offset so that each phase shows its own count
 * against its own progress maximum. btnIncrement2_click only increments secondClickCount.
 * zahraa_click and maftouh_click switch modes by toggling view visibility and redrawing from the
 * stored counters, so both counts survive a switch; resets and switches also call
 * showInterstitialAd, and closing the activity shows a toast built from a theme style.
 */
package com.valnezo.islam.app.masba7ati;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import resourcescompat.FontResources;

import com.google.android.gms.ads.AdView;

import activitycompat.CompatActivity;

import styleables.StyleableArrays;

import adclient.AdClient;

import adbase.LoadError;
import adbase.LoadRequest;
import adinitialization.InitializationListener;
import adinitialization.InitializationState;
import contextcompat.ContextColors;
import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadCallback;
import styledtoast.StyledToast;

public class MainActivity extends CompatActivity
{

    public TextView counterText;
    public TextView mainText;
    /**
     * Taps in the current round, from 0 to 100. It selects which phase block runs in
     * btnIncrement_click and zahraa_click, and only refresh1_click and btnrefresh_click reset it.
     */
    public int clickCount = 0;
    public TextView secondText;
    /**
     * Count for the open mode, with no upper bound. Only refresh2_click resets it.
     */
    public int secondClickCount = 0;

    public Button incrementButton;
    public Button incrementButton2;
    public Animation zoomInAnimation;
    public Button refreshButton;
    public Animation rotateAnimation;
    /**
     * Incremented and reset together with clickCount, so it always equals clickCount. It is shown
     * during the first phase.
     */
    public int firstPhaseCount = 0;
    /**
     * Starts at -34 and rises with every tap, so it reads clickCount - 34: 0 at tap 34 and 33 at
     * tap 67. Every reset restores -34 to keep this offset.
     */
    public int secondPhaseCount = -34;
    /**
     * Starts at -67, so it reads clickCount - 67: 0 at tap 67 and 33 at tap 100.
     */
    public int thirdPhaseCount = -67;

    public Button refresh1Button;
    public Button refresh2Button;
    public TextView maftouhView;
    public TextView zahraaView;
    public ProgressBar progressBar;
    public com.google.android.gms.ads.AdView adView;
    public Animation shakeAnimation;

    /**
     * Only vibrateShort uses this; vibrateLong uses a fixed 300 ms.
     */
    public int vibrationDuration = 40; // Duration in milliseconds

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdClient.getInstance().initialize(this, null, null);
        this.adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        // The same request object is reused below for the interstitial load.
        LoadRequest adRequest = new LoadRequest(new LoadRequest.Builder());
        this.adView.loadAd(adRequest);
        InitializationListener initializationListener = new InitializationListener() {
            @Override
            public void onInitialized(InitializationState initializationState) {
            }
        };
        AdClient.getInstance().initialize(this, null, initializationListener);
        // The callback stores the handle for showInterstitialAd. onLoadFailed clears it on a load
        // error and onLoaded stores the loaded handle.
        InterstitialHandle.load(this, getString(R.string.inter_id), adRequest,
                new InterstitialLoadCallback() {
                    @Override
                    public void onLoadFailed(LoadError loadAdError) {
                        interstitialAd = null;
                    }


                    @Override
                    public void onLoaded(Object ad) {
                        MainActivity.this.interstitialAd = (InterstitialHandle) ad;
                    }
                });
        // Runs right after the interstitial load starts. It shows an ad only if onLoaded has
        // already stored a handle; otherwise showInterstitialAd only logs.
        showInterstitialAd();

        counterText = (TextView) findViewById(R.id.tvCounter);
        mainText = (TextView) findViewById(R.id.txt);
        secondText = (TextView) findViewById(R.id.txt2);
        incrementButton = (Button) findViewById(R.id.btnIncrement);
        incrementButton2 = (Button) findViewById(R.id.btnIncrement2);

        refreshButton = (Button) findViewById(R.id.btnrefresh);
        refresh1Button = (Button) findViewById(R.id.refresh1);
        refresh2Button = (Button) findViewById(R.id.refresh2);
        maftouhView = (TextView) findViewById(R.id.maftouh);
        zahraaView = (TextView) findViewById(R.id.zahraa);
        // Highlights zahraaView the same way zahraa_click does, because the screen opens in the
        // round mode.
        zahraaView.setBackgroundColor(getResources().getColor(R.color.backgroundtextview));
        progressBar = (ProgressBar) findViewById(R.id.pb);

        counterText.setText("0");

        // Load zoom in and zoom out animations
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        AnimationUtils.loadAnimation(this, R.anim.zoomout);

        // Both refresh buttons share this rotation.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotat);
        // Played on the increment button when tap 100 ends the round.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);



    }

    // Shows a styled toast built from the exampleToast style when the activity closes
    @Override
    public void onDestroy()
    {
        // The length 0 set here is replaced only if the style carries index 4. Otherwise it stays
        // 0, which maps to LENGTH_SHORT when the toast is built.
        StyledToast styledToast = new StyledToast(this, "تقبل الله أعمالكم", 0, R.style.exampleToast);
        View view = RelativeLayout.inflate(styledToast.getContext(), R.layout.styleable_layout, null);
        styledToast.rootLayout = (LinearLayout) view.findViewById(R.id.root);
        styledToast.textView = (TextView) view.findViewById(R.id.textview);
        styledToast.iconLeft = (ImageView) view.findViewById(R.id.icon_left);
        styledToast.iconRight = (ImageView) view.findViewById(R.id.icon_right);
        // The typed array is obtained only for a positive style id, and the blocks guarded by
        // style != 0 read from it.
        if (styledToast.style > 0)
        {
            styledToast.typedArray = styledToast.getContext().obtainStyledAttributes(styledToast.style, StyleableArrays.toastStyle);
        }
        if (styledToast.style != 0)
        {
            // Reads attributes by their index in StyleableArrays.toastStyle into the toast's
            // fields. Each getter's second argument is the value used when the style omits that
            // attribute.
            styledToast.solidBackground = styledToast.typedArray.getBoolean(5, false);
            styledToast.backgroundColor = styledToast.typedArray.getColor(0,
                    ContextColors.getColor(styledToast.context, R.color.defaultBackgroundColor));
            styledToast.cornerRadius = (int) styledToast.typedArray.getDimension(1, R.dimen.default_corner_radius);
            if (styledToast.typedArray.hasValue(4))
            {
                styledToast.length = styledToast.typedArray.getInt(4, 0);
            }
            // Stroke values are read only on Lollipop or newer and only when both indices 6 and 7
            // are present. Otherwise strokeWidth and strokeColor keep the toast's own values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && styledToast.typedArray.hasValue(6) && styledToast.typedArray.hasValue(7))
            {
                styledToast.strokeWidth = (int) styledToast.typedArray.getDimension(7, 0.0F);
                styledToast.strokeColor = styledToast.typedArray.getColor(6, 0);
            }
        }

        // Changes the inflated layout's existing background in place, so that background must be a
        // GradientDrawable or this cast throws.
        GradientDrawable background = (GradientDrawable) styledToast.rootLayout.getBackground();
        int cornerRadius = styledToast.cornerRadius;
        background.setCornerRadius(cornerRadius != -1 ? (float) cornerRadius : R.dimen.default_corner_radius);
        background.setStroke(styledToast.strokeWidth, styledToast.strokeColor);
        int backgroundColor = styledToast.backgroundColor;
        // A background color of 0 falls back to defaultBackgroundColor.
        background.setColor(backgroundColor == 0
                ? ContextColors.getColor(styledToast.context, R.color.defaultBackgroundColor)
                : backgroundColor);
        // Alpha comes from one of two integer resources, chosen by solidBackground.
        background.setAlpha(styledToast.getResources().getInteger(styledToast.solidBackground
                ? R.integer.fullBackgroundAlpha
                : R.integer.defaultBackgroundAlpha));
        styledToast.rootLayout.setBackground(background);

        if (styledToast.style != 0)
        {
            styledToast.iconLeftRes = styledToast.typedArray.getResourceId(2, 0);
            styledToast.iconRightRes = styledToast.typedArray.getResourceId(3, 0);
        }
        // If either icon is set, the horizontal padding widens to the with-icon dimension.
        if (styledToast.iconLeftRes > 0 || styledToast.iconRightRes > 0)
        {
            int horizontalPadding = (int) styledToast.getResources().getDimension(R.dimen.toast_horizontal_padding_with_icon);
            int verticalPadding = (int) styledToast.getResources().getDimension(R.dimen.toast_vertical_padding);
            styledToast.rootLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        if (styledToast.iconLeftRes > 0)
        {
            styledToast.iconLeft.setBackgroundResource(styledToast.iconLeftRes);
            styledToast.iconLeft.setVisibility(View.VISIBLE);
        }
        if (styledToast.iconRightRes > 0)
        {
            styledToast.iconRight.setBackgroundResource(styledToast.iconRightRes);
            styledToast.iconRight.setVisibility(View.VISIBLE);
        }

        if (styledToast.style != 0)
        {
            // When index 9 is absent the color is -1, which is not 0, so the textColor check below
            // still applies it.
            styledToast.textColor = styledToast.typedArray.getColor(9, -1);
            styledToast.textBold = styledToast.typedArray.getBoolean(8, false);
            // Records whether the style gave a positive size. getDimension returns pixels, so such
            // sizes are applied as COMPLEX_UNIT_PX and any other size as sp.
            styledToast.textSizeFromStyle = (styledToast.textSize = styledToast.typedArray.getDimension(11, 0.0F)) > 0.0F;
            styledToast.fontResId = styledToast.typedArray.getResourceId(10, 0);
            String fontPath = styledToast.typedArray.getString(10);
            // Loads the font from assets only when the string names an .otf or .ttf file under
            // fonts/. Otherwise fontResId may still provide the font further down.
            if (fontPath != null && fontPath.contains("fonts/") && (fontPath.contains(".otf") || fontPath.contains(".ttf")))
            {
                styledToast.typeface = Typeface.createFromAsset(styledToast.context.getAssets(), fontPath);
            }
        }
        styledToast.textView.setText(styledToast.text);
        if (styledToast.textColor != 0)
        {
            styledToast.textView.setTextColor(styledToast.textColor);
        }
        if (styledToast.textSize > 0.0F)
        {
            styledToast.textView.setTextSize(
                    styledToast.textSizeFromStyle ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP,
                    styledToast.textSize);
        }
        boolean textBold = styledToast.textBold;
        // If bold is set and there is no asset typeface, default_font is used in bold. If not
        // bold, the asset typeface is preferred, then the font resource. If bold with an asset
        // typeface, that typeface is bolded.
        if (textBold && styledToast.typeface == null)
        {
            styledToast.textView.setTypeface(
                    Typeface.create(styledToast.context.getString(R.string.default_font), Typeface.BOLD));
        }
        else if (!textBold)
        {
            if (styledToast.typeface != null)
            {
                styledToast.textView.setTypeface(styledToast.typeface);
            }
            else if (styledToast.fontResId > 0)
            {
                styledToast.textView.setTypeface(FontResources.getFont(styledToast.context, styledToast.fontResId));
            }
        }
        else
        {
            styledToast.textView.setTypeface(Typeface.create(styledToast.typeface, Typeface.BOLD));
        }

        // Recycled after all attributes have been read; nothing reads the typed array past this
        // point.
        TypedArray typedArray = styledToast.typedArray;
        if (typedArray != null)
        {
            typedArray.recycle();
        }
        (styledToast.toast = new Toast(styledToast.context))
                .setDuration(styledToast.length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // The duration set just above is LENGTH_LONG only when length is 1; any other value gives
        // LENGTH_SHORT. The inflated root layout becomes the toast's view.
        styledToast.toast.setView(styledToast.rootLayout);
        styledToast.toast.show();
        super.onDestroy();
    }



    /**
     * Resets the round to its start. The phase counters return to 0, -34 and -67 so the offsets
     * still hold. The progress maximum is left as is, and the next tap sets it again.
     */
    public void refresh1_click(View view)
    {
        vibrateLong();
        refresh1Button.startAnimation(rotateAnimation);
        clickCount = 0;
        counterText.setText("0");
        mainText.setText("الله أكبر");
        progressBar.setProgress(clickCount);
        firstPhaseCount = 0;
        secondPhaseCount = -34;
        thirdPhaseCount = -67;
        showInterstitialAd();

    }

    /**
     * Resets only the open counter; the round's counters keep their values.
     */
    public void refresh2_click(View view)
    {

        refresh2Button.startAnimation(rotateAnimation);
        vibrateLong();

        secondClickCount = 0;
        secondText.setText("" + secondClickCount);
        showInterstitialAd();


    }



    /**
     * Each tap advances all four counters, then the range checks choose what to show. The ranges
     * share taps 34 and 67, and the later block draws last. At tap 34 the first block shows 34,
     * then the second block redraws with secondPhaseCount 0 and the second label. At tap 67 the
     * third block shows 0 in the same way. At tap 100 the third block shows 33, then the last two
     * blocks show 100 and end the round.
     */
    public void btnIncrement_click(View view)
    {

        clickCount++;
        firstPhaseCount++;
        secondPhaseCount++;
        thirdPhaseCount++;

        if (clickCount <= 34)
        {
            progressBar.setMax(34);
            counterText.setText(firstPhaseCount + "");
            mainText.setText("الله أكبر");
            progressBar.setProgress(firstPhaseCount);
            incrementButton.startAnimation(zoomInAnimation);
            vibrateShort();

        }

        // At tap 34 this long vibration falls between the short ones from the two overlapping
        // blocks.
        if (clickCount == 34)
        {
            vibrateLong();

        }

        if (clickCount > 33 & clickCount <= 67)
        {
            // Each later phase runs its progress from 0 to 33 against a maximum of 33.
            progressBar.setMax(33);
            progressBar.setProgress(1);
            counterText.setText(secondPhaseCount + "");
            mainText.setText("الحمد لله");
            progressBar.setProgress(secondPhaseCount);
            incrementButton.startAnimation(zoomInAnimation);
            vibrateShort();

        }

        if (clickCount == 67)
        {
            vibrateLong();

        }

        if (clickCount > 66 & clickCount <= 100)
        {
            progressBar.setMax(33);
            progressBar.setProgress(1);
            counterText.setText(thirdPhaseCount + "");
            mainText.setText("سبحان الله");
            progressBar.setProgress(thirdPhaseCount);
            incrementButton.startAnimation(zoomInAnimation);
            vibrateShort();

        }

        // Only clickCount 100 reaches this, because the block below hides the increment button.
        if (clickCount > 99)
        {
            counterText.setText(clickCount + "");
            mainText.setText("تقبل الله أعمالكم");
            progressBar.setVisibility(View.INVISIBLE);
            counterText.setVisibility(View.INVISIBLE);
            progressBar.setProgress(0);
            vibrateShort();

        }

        // Ends the round. The increment button is hidden so no further taps arrive. clickCount and
        // the phase counters keep their values until btnrefresh_click resets them.
        if (clickCount == 100)
        {
            incrementButton.startAnimation(shakeAnimation);
            incrementButton.setVisibility(View.INVISIBLE);
            refreshButton.setVisibility(View.VISIBLE);
            refresh1Button.setVisibility(View.INVISIBLE);
            vibrateLong();

        }
    }

    /**
     * On API 26 and above it uses a one-shot VibrationEffect at default amplitude; below that it
     * uses the plain duration overload. Both vibrate for vibrationDuration milliseconds.
     */
    public final void vibrateShort()
    {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE));
        } else
        {
            vibrator.vibrate(vibrationDuration);
        }
    }

    /**
     * Fixed 300 ms vibration, used at phase ends, at round end and on the two refresh buttons.
     */
    public final void vibrateLong()
    {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        } else
        {
            vibrator.vibrate(300);
        }
    }

    /**
     * Starts a new round after tap 100. It restores the counters and undoes each visibility change
     * made by the last two blocks of btnIncrement_click. Unlike refresh1_click, it neither
     * vibrates nor shows an ad.
     */
    public void btnrefresh_click(View view)
    {

        refresh1Button.setVisibility(View.VISIBLE);
        clickCount = 0;
        firstPhaseCount = 0;
        secondPhaseCount = -34;
        thirdPhaseCount = -67;
        counterText.setText("" + clickCount);
        mainText.setText("الله أكبر");
        incrementButton.setVisibility(View.VISIBLE);
        refreshButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        counterText.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
    }

    /**
     * Switches to the round mode and redraws from the stored counters. It uses the same range
     * checks as btnIncrement_click but advances nothing, so a paused round reappears where it
     * stopped. At clickCount 100 it shows the ended state, with the increment and refresh1 buttons
     * hidden.
     */
    public void zahraa_click(View view)
    {
        showInterstitialAd();
        refresh1Button.setVisibility(View.VISIBLE);
        refresh2Button.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        counterText.setVisibility(View.VISIBLE);
        secondText.setVisibility(View.INVISIBLE);
        mainText.setVisibility(View.VISIBLE);
        zahraaView.setBackgroundColor(
                getResources().getColor(R.color.backgroundtextview)
        );
        maftouhView.setBackgroundColor(
                getResources().getColor(android.R.color.transparent)

        );
        incrementButton.setVisibility(View.VISIBLE);
        incrementButton2.setVisibility(View.INVISIBLE);

        if (clickCount <= 34)
        {
            progressBar.setMax(34);
            counterText.setText(firstPhaseCount + "");
            mainText.setText("الله أكبر");
            progressBar.setProgress(firstPhaseCount);
        }

        if (clickCount > 33 & clickCount <= 67)
        {
            progressBar.setMax(33);
            progressBar.setProgress(1);
            counterText.setText(secondPhaseCount + "");
            mainText.setText("الحمد لله");
            progressBar.setProgress(secondPhaseCount);
        }

        if (clickCount > 66 & clickCount <= 100)
        {
            progressBar.setMax(33);
            progressBar.setProgress(1);
            counterText.setText(thirdPhaseCount + "");
            mainText.setText("سبحان الله");
            progressBar.setProgress(thirdPhaseCount);
        }

        if (clickCount > 99)
        {
            counterText.setText(clickCount + "");
            mainText.setText("تقبل الله أعمالكم");
            progressBar.setVisibility(View.INVISIBLE);
            counterText.setVisibility(View.INVISIBLE);
            progressBar.setProgress(0);
            incrementButton.setVisibility(View.INVISIBLE);
            refresh1Button.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Switches to the open mode. It hides the round's views and shows secondText and
     * incrementButton2 with secondClickCount. counterText also receives the count while it is
     * hidden.
     */
    public void maftouh_click(View view)
    {
        showInterstitialAd();
        refresh2Button.setVisibility(View.VISIBLE);
        refresh1Button.setVisibility(View.INVISIBLE);
        maftouhView.setBackgroundColor(
                getResources().getColor(R.color.backgroundtextview)
        );
        zahraaView.setBackgroundColor(
                getResources().getColor(android.R.color.transparent)

        );
        counterText.setText("" + secondClickCount);
        mainText.setVisibility(View.INVISIBLE);
        secondText.setVisibility(View.VISIBLE);
        secondText.setText("" + secondClickCount);
        counterText.setVisibility(View.INVISIBLE);
        incrementButton2.setVisibility(View.VISIBLE);
        incrementButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

    }

    /**
     * counterText and secondText both receive the new count, so whichever one a later switch shows
     * holds the current value.
     */
    public void btnIncrement2_click(View view)
    {
        vibrateShort();
        counterText.setText("");
        secondClickCount++;
        incrementButton2.startAnimation(zoomInAnimation);
        counterText.setText("" + secondClickCount);
        secondText.setText(secondClickCount + "");


    }

    /**
     * showInterstitialAd reads this on every reset and mode switch. Nothing here clears it after
     * showing, so later calls show the same handle again.
     */
    public InterstitialHandle interstitialAd;

    /**
     * Called from onCreate, from both refresh buttons and from both mode switches. With no handle
     * it only writes a debug log line.
     */
    public void showInterstitialAd()
    {
        if (interstitialAd != null)
        {
            interstitialAd.show(MainActivity.this);
        }
        else
        {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu1, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The rate and share ids are checked independently, and both cases fall through to the
        // superclass call whose result is returned.
        int id = item.getItemId();

        if (id == R.id.menu_rate)
        {
            // Opens the store listing URL in whatever app handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.prayercounter"));
            startActivity(intent);
        }
        if (id == R.id.menu_share)
        {
            // Any exception while building the share intent or starting the chooser is caught and
            // dropped, so the method still reaches the superclass call.
            try
            {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareSubject = "My application name";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                String shareBody = "\n" +
                        "سبحتي\n" +
                        "يتضمن التطبيق تسبيحة الزهراء بالإضافة الى التسبيح المفتوح.\n" +
                        "هذا رابط تحميل التطبيق:\n" +
                        "https://play.google.com/store/apps/details?id=com.example.prayercounter\n" +
                        "\n" +
                        "";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            }
            catch (Exception e)
            {

            }
        }

        return super.onOptionsItemSelected(item);
    }

}
