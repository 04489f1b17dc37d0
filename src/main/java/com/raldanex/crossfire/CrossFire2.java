/*
 * Runs a Cocos2d-x game activity and connects it to ad networks, Google Play in-app billing and
 * Play Games calls. onCreate starts the ad SDKs and builds three hidden AdMob banners, each in its
 * own full-screen LinearLayout laid over the game. It also fetches a house ad from a server and
 * schedules the first interstitial load. onCreateView creates the GL surface and the IabHelper
 * with its inventory, purchase and consume listeners, then sets the static activity field. The
 * static entry points (banners, achievements, leaderboards, video ads) act only through static
 * fields filled during creation, so onCreate and onCreateView must both have run first. Results go
 * back through PayService, the "removeads" value in the "MyPref" preferences decides whether ads
 * show, and paymentindex carries the index passed to record into the video-finish and consume
 * callbacks.
 */
package com.raldanex.crossfire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.carlospinan.utils.NativeUtils;
import com.carlospinan.utils.UtilActivity;
import com.chartboost.sdk.Chartboost;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.elvario.taijiman.service.PayService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.kjrcli.rcaknx221578.AdConfig;
import com.kjrcli.rcaknx221578.Main;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.ralmelin.deadcityzombies.war.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IUnityAdsListener so this activity receives the Unity Ads callbacks itself; onCreate
 * registers it with UnityAds.initialize and UnityAds.setListener.
 */
public class CrossFire2 extends UtilActivity implements IUnityAdsListener{
    private final static String BEE7_API_KEY = "YOUR_BEE7_API_KEY";
    private static final String BEE7_VENDOR_ID = "";
    private static final String BEE7_VENDOR_KEY = "";
    private static int RC_SIGN_IN = 9001;
    static final int RC_REQUEST = 10001;
    private static boolean mResolvingConnectionFailure = false;
    private static boolean mAutoStartSignInFlow = true;
    private static boolean mSignInClicked = false;
    static boolean mExplicitSignOut = false;
    static boolean mInSignInFlow = false;
    private boolean mIntentInProgress;
    /**
     * Connectivity check built in onCreate; it gates both the house-ad fetch and the click report
     * sent from the house ad.
     */
    ConnectionDetector cd;
    /**
     * Created in onCreate and shared by the static methods, which call its banner methods only on
     * the UI thread.
     */
    private static Main main;
    public static IUnityAdsListener unityListener;
    /**
     * Set by the constructor, so it points at the most recently constructed instance of this
     * activity.
     */
    public static CrossFire2 instance;
    /**
     * Each layout holds one banner: layout2 holds adView2 at bottom-left, layout holds adView at
     * bottom-centre, and layout3 holds adView3 centred.
     */
    private static LinearLayout layout, layout2, layout3;
    /**
     * Both refer to this activity. activity is set at the end of onCreateView and activity2 at the
     * start of onCreate, and the static methods read whichever one they name, so each must be set
     * before those methods are called.
     */
    public static Activity activity, activity2;
    /**
     * All three are created in onCreate even when ads are turned off, so the static show and hide
     * methods can change their visibility without null checks.
     */
    private static AdView adView2 = null, adView = null, adView3 = null;

    // Background tasks and data of the house ad
    AsyncTask<Void, Void, String> mTask;
    /**
     * Sends the click report when the house-ad image is tapped.
     */
    AsyncTask<Void, Void, String> mTask2;
    AsyncTask<Void, Void, Bitmap> mImageTask;
    /**
     * Filled by renderDatas from the server reply; each JSON element overwrites them, so the last
     * element's values are used.
     */
    String image_url = "";
    String click_url = "";
    String impression_url = "";

    static {
        // The native Cocos2d-x library is loaded when the class is first initialised, before any
        // activity code can make a native call.
        try {
            Log.d("cocos2d", "static - Loaded cocos2d native library");
            System.loadLibrary("cocos2dcpp");
        } catch (Exception e) {
            Log.d("cocos2d", "static - Error loading cocos2d native library");
            e.printStackTrace();
        }
    }

    /**
     * Created in onCreateView and set to null in onDestroy; the billing listeners test it for null
     * so they stop acting after the helper is disposed.
     */
    public static IabHelper mHelper;
    /**
     * Holds the developer payload of the last purchase passed to verifyDeveloperPayload.
     */
    public static String payload;

    /**
     * Assigned in onCreateView; the setup callback reads this field when setup finishes, so it
     * picks up the listener assigned later in that method.
     */
    public IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
    /**
     * Static but assigned from an instance in onCreateView, so purchase flows started elsewhere
     * use the listener of the last activity created.
     */
    public static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
    public IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;


    // use this method to get this Activity, for example by saying, ... =
    // activity.
    public static Object getActivity() {
        // Returns the value as Object, so callers must cast it to use activity methods.
        return instance;
    }

    public CrossFire2() {
        // Assigned during construction, before onCreate, so getActivity works as soon as the
        // object exists.
        instance = this;
    }

    /**
     * Order matters here: the SDKs start first, then the banners are built and added, then the
     * house ad is fetched, and finally the interstitial is set up with a delayed first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Call the UtilActivity onCreate method.
        super.onCreate(savedInstanceState);
        // Set before the SDK calls below, which all use activity2 as their context or listener.
        activity2 = this;
        // AdPacks
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID",
            "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.setAutoCacheAds(true);
        Chartboost.onCreate(this);
        // The cast is valid because this class implements IUnityAdsListener, so Unity Ads calls
        // back into onUnityAdsFinish and the other callbacks.
        UnityAds.initialize(activity2, "YOUR_UNITY_GAME_ID", (IUnityAdsListener) activity2);
        UnityAds.setListener((IUnityAdsListener) activity2);
        UnityAds.setDebugMode(true);



        // Reads the static activity field, so it depends on onCreateView having assigned it before
        // this point.
        SharedPreferences pref = activity.getApplicationContext()
            .getSharedPreferences("MyPref", MODE_PRIVATE);
        // init me manager
        AdConfig.setAppId(269987); // your app id
        AdConfig.setApiKey("YOUR_ADCONFIG_API_KEY"); // your key
        main = new Main(this);
        // Ads are on when "removeads" is missing or equals "0" ignoring case; any other stored
        // value, such as the "1" written after a purchase with payment index 17 or 23, leaves
        // showads at 0.
        String removeads = "0";
        int showads = 0;
        if (pref.getString("removeads", null) != null) {
            removeads = pref.getString("removeads", null);
        }
        if (removeads.equalsIgnoreCase("0")) {
            showads = 1;
        }


        if (showads == 1) {
            // Posted to the UI thread so the banner call runs there.
            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    main.start360BannerAd(activity2);
                }
            });
        }


        // One parameter object is shared by all three banners, aligning them to the bottom left of
        // a RelativeLayout parent.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params2.addRule(RelativeLayout.ALIGN_LEFT);

        // init admob
        adView2 = new AdView(this);
        adView2.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        adView2.setAdSize(AdSize.BANNER);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adView3 = new AdView(this);
        adView3.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        adView3.setAdSize(AdSize.BANNER);

        AdRequest adreq2 = new AdRequest.Builder().build();
        AdRequest adreq = new AdRequest.Builder().build();
        AdRequest adreq3 = new AdRequest.Builder().build();
        // Only the requests depend on showads; the views are still added below, only hidden and
        // empty when ads are off.
        if (showads == 1) {
            adView2.loadAd(adreq2);
            adView.loadAd(adreq);
            adView3.loadAd(adreq3);
        }
        adView2.setLayoutParams(params2);
        adView.setLayoutParams(params2);
        adView3.setLayoutParams(params2);
        // init linearlayout1
        layout2 = new LinearLayout(activity2);
        layout2.setOrientation(LinearLayout.HORIZONTAL);
        layout2.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        // addContentView stacks each full-screen layout over the game surface, and the layout's
        // gravity places its banner.
        activity2.addContentView(layout2, new LayoutParams(
            LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        // Add all onscreen elements to the view
        layout2.addView(adView2);
        // Starts hidden; stopRecord and showKamcordView toggle this banner.
        adView2.setVisibility(View.GONE);

        // init linearlayout2
        layout = new LinearLayout(activity2);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        activity2.addContentView(layout, new LayoutParams(
            LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        // Add all onscreen elements to the view
        layout.addView(adView);
        // Starts hidden; showBanner(306) shows it and hideBanner(309) hides it.
        adView.setVisibility(View.GONE);

        // init linearlayout3
        layout3 = new LinearLayout(activity2);
        layout3.setOrientation(LinearLayout.HORIZONTAL);
        layout3.setGravity(Gravity.CENTER);
        activity2.addContentView(layout3, new LayoutParams(
            LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        // Add all onscreen elements to the view
        layout3.addView(adView3);
        // Starts hidden; showBanner(307) shows it and hideBanner(310) hides it.
        adView3.setVisibility(View.GONE);
        // Check Internet connect
        cd = new ConnectionDetector(activity2);
        // Without a connection no house ad is requested at all during this onCreate.
        if (cd.isConnectingToInternet()) {
            // Fetch the house ad; a reply starting with "1" is shown
            mTask = new AsyncTask<Void, Void, String>() {

                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(Void... params) {
                    // Gives the worker thread a Looper for any code in the call that needs one;
                    // the check is needed because Looper.prepare throws if a thread already has
                    // one.
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    return new ServerUtilities().getAds(
                        activity2.getApplicationContext(), "1");
                }

                @Override
                @SuppressLint({"NewApi", "UseSparseArrays"})
                protected void onPostExecute(String resultStatus) {
                    // The reply is split on a literal bar, escaped because split takes a regex.
                    // For "1|x|[...]" the result is ["1","x","[...]"]: field 0 is the status and
                    // field 2 is the JSON array that renderDatas reads.
                    String[] separatedStatus = resultStatus.split("\\|");
                    try {
                        // onPostExecute runs on the UI thread, so this pause holds the UI for half
                        // a second before the status is checked.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Any other status, or a reply with no bar, leaves the house ad unshown.
                    if (separatedStatus[0].equals("1")) {
                        renderDatas(separatedStatus);
                    }
                }
            };
            // Each call site starts a fresh task; an AsyncTask instance can be executed only once.
            mTask.execute(null, null, null);
        }

        // init startapp full ad
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID");
        StartAppAd.disableSplash();
        // init Googe Interstitial
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        try {
            // The Handler is bound to the main thread's Looper because onCreate runs there, so the
            // first interstitial request goes out about two seconds after creation.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    reloadInterstitial();
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closing an interstitial requests the next one and then shows a StartApp ad; a failed
        // load requests again at once, so one interstitial is always being loaded or ready.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                reloadInterstitial();
                StartAppAd.showAd(activity2);
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {
                Log.d("HelloAdmob", "ADLOADFAIELD" + errorcode);
                reloadInterstitial();
            }
        });

    }

    // Builds the house ad from the server reply and slides it in once its
    // image is loaded.
    protected void renderDatas(String[] separatedStatus) {
        try {
            // Needs at least three bar-separated fields; a shorter reply throws
            // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
            JSONArray ja = new JSONArray(separatedStatus[2]);
            int n = ja.length();
            if (n > 0) {
                // getString throws JSONException if a key is missing, so an element without
                // "ad_id" or any URL key stops the render even though the ad_id value is
                // discarded.
                for (int i = 0; i < n; i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    jo.getString("ad_id");
                    image_url = jo.getString("main_image_url");
                    click_url = jo.getString("click_track_url");
                    impression_url = jo.getString("click_record_url");
                }
                // Inflated without a parent; it is attached with addContentView only after the
                // image has loaded.
                final View layouts = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.interstital_layout, null);
                final ImageView images = layouts.findViewById(R.id.image);
                mImageTask = new AsyncTask<Void, Void, Bitmap>() {

                    @Override
                    protected void onPreExecute() {
                    }

                    @Override
                    protected Bitmap doInBackground(Void... params) {
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                        }
                        // loadImage returns null on a network or decode failure, and the house ad
                        // is then skipped.
                        return loadImage(image_url);
                    }

                    @Override
                    @SuppressLint({"NewApi", "UseSparseArrays"})
                    protected void onPostExecute(Bitmap bitmap) {
                        // Nothing is added to the screen when the bitmap is null, so a failed
                        // image leaves no empty overlay.
                        if (bitmap != null) {
                            images.setImageBitmap(bitmap);
                            addContentView(layouts, new LayoutParams(
                                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
                            layouts.setVisibility(View.VISIBLE);
                            // Alpha starts at 0 and the animator fades it to 1 while shifting it
                            // by its current width, alongside the leftright slide animation.
                            layouts.setAlpha(0.0f);
                            layouts.animate().translationX(layouts.getWidth()).alpha(1.0f);
                            layouts.startAnimation(AnimationUtils.loadAnimation(activity2,
                                R.anim.leftright));
                            Button button = layouts.findViewById(R.id.closebutton);
                            button.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // The view is set to GONE right after the rightleft animation
                                    // starts and stays in the hierarchy; a later house ad is added
                                    // as another view.
                                    layouts.startAnimation(AnimationUtils.loadAnimation(activity2,
                                        R.anim.rightleft));
                                    layouts.setVisibility(View.GONE);
                                }
                            });
                            images.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Opens click_url with ACTION_VIEW; startActivity throws if no
                                    // app can handle the URL.
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(click_url));
                                    startActivity(intent);
                                    // Report the click
                                    if (cd.isConnectingToInternet()) {
                                        mTask2 = new AsyncTask<Void, Void, String>() {

                                            @Override
                                            protected void onPreExecute() {
                                            }

                                            @Override
                                            protected String doInBackground(Void... params) {
                                                if (Looper.myLooper() == null) {
                                                    Looper.prepare();
                                                }
                                                return new ServerUtilities().getAdsImpression(
                                                    activity2.getApplicationContext(), impression_url);
                                            }

                                            @Override
                                            @SuppressLint({"NewApi", "UseSparseArrays"})
                                            protected void onPostExecute(String resultStatus) {
                                                // The report reply is split but not used; only the
                                                // request itself matters.
                                                resultStatus.split("\\|");
                                                try {
                                                    Thread.sleep(500);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };
                                        mTask2.execute(null, null, null);
                                    }
                                }
                            });
                        }
                    }
                };
                // Starts the image download; everything after it runs when onPostExecute receives
                // the bitmap.
                mImageTask.execute(null, null, null);
            }
        } catch (JSONException e) {
            // On a parse error the problem is only logged and no house ad appears.
            Log.e("log_tag", "Error parsing data " + e.toString());
        }
    }

    /**
     * Downloads and decodes an image over HttpURLConnection; an IOException or an undecodable
     * stream makes it return null, which callers treat as "no image".
     */
    Bitmap loadImage(String image_location) {
        URL imageURL = null;
        Bitmap bitmap = null;
        try {
            imageURL = new URL(image_location);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) imageURL.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                // The finally block releases the connection on both the success and the failure
                // path.
                connection.disconnect();
            }
        }
        return bitmap;
    }

    // Create an ad request. Check logcat output for the hashed device ID to
    // get test ads on a physical device.

    public static void reloadInterstitial() {
        // A fresh request is built on each load, and only the emulator is marked as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(
            AdRequest.DEVICE_ID_EMULATOR).build();
        // Uses the static interstitial created in onCreate, so this must not be called before
        // onCreate.
        interstitial.loadAd(adRequest);
    }

    /**
     * Shows the interstitial on the UI thread only if one is loaded; otherwise the call does
     * nothing, and the listener's reloads supply the next ad.
     */
    public static void displayInterstitial() {
        Log.d("Intert ADS", "Show Full Ad 1");
        activity2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("Intert ADS", "Show Full Ad 2");
                if (interstitial.isLoaded()) {
                    Log.d("Intert ADS", "Show Full Ad 3");
                    interstitial.show();

                }

            }
        });
    }

    /**
     * index is not read; the reward type comes from paymentindex, set earlier through record. When
     * no ad is ready, the pending payment is reset and PayService.resultFail is reported at once.
     * Both branches call initialize again so a later call can find an ad ready.
     */
    public static void showVideoAds(final int index) {
        if (UnityAds.isReady()) {
            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    UnityAds.show(activity2);
                }
            });
            UnityAds.initialize(activity2, "YOUR_UNITY_GAME_ID",
                (IUnityAdsListener) activity2);
        } else {
            // Clearing this first means a late onUnityAdsFinish reports nothing for the cancelled
            // request.
            paymentindex = 0;
            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(activity2.getApplicationContext(),
                        "Connect error. Please try connect to internet or try again later.",
                        Toast.LENGTH_SHORT).show();
                }
            });
            PayService.resultFail();
            UnityAds.initialize(activity2, "YOUR_UNITY_GAME_ID",
                (IUnityAdsListener) activity2);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        Log.d("MyUnityAd", "onUnityAdsFinish");
        // Copied into a final local because paymentindex is reset to 0 below, before the posted
        // runnable runs.
        final int index = paymentindex;
        activity2.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Only indexes 16, 18, 22 and 28 report a result. For example, record(18) then a
                // COMPLETED finish calls resultSuccess, while a skipped or errored finish calls
                // resultFail; any other index reports nothing.
                if ((index == 16) || (index == 18) || (index == 28)
                    || (index == 22)) {
                    if (result == UnityAds.FinishState.COMPLETED) {
                        PayService.resultSuccess();
                    } else {
                        PayService.resultFail();
                    }
                }
            }
        });
        // Resets the pending index so the next finish event does not reuse it.
        paymentindex = 0;
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    private static int REQUEST_LEADERBOARD = 9002;
    private static int REQUEST_ACHIEVEMENTS = 9003;
    private static int REQUEST_SAVEDGAMES = 9004;

    /**
     * Play Games leaderboard IDs passed to NativeUtils.submitScore by
     * getGoogleGameCenterLeaderboard.
     */
    static final String LEADERBOARD_ID_RICH = "CgkI4aa_1c0OEAIQPw";
    static final String LEADERBOARD_ID = "CgkIn4mj_IwPEAIQAw";
    static final String LEADERBOARD_ID_ACH = "CgkI4aa_1c0OEAIQPg";
    static final String LEADERBOARD_ID_KILLZOMBIE = "CgkI4aa_1c0OEAIQPQ";
    static final String LEADERBOARD_ID_STAR = "CgkI4aa_1c0OEAIQQA";

    /**
     * Ordered achievement IDs: game achievement code n maps to ach_list[n - 101], so the order
     * must stay as it is.
     */
    private static String[] ach_list = {"CgkI4aa_1c0OEAIQAQ",
        "CgkI4aa_1c0OEAIQAg",
        "CgkI4aa_1c0OEAIQAw",
        "CgkI4aa_1c0OEAIQBA",
        "CgkI4aa_1c0OEAIQBQ",
        "CgkI4aa_1c0OEAIQBg",
        "CgkI4aa_1c0OEAIQBw",
        "CgkI4aa_1c0OEAIQCA",
        "CgkI4aa_1c0OEAIQCQ",
        "CgkI4aa_1c0OEAIQCg",
        "CgkI4aa_1c0OEAIQCw",
        "CgkI4aa_1c0OEAIQDA",
        "CgkI4aa_1c0OEAIQDQ",
        "CgkI4aa_1c0OEAIQDg",
        "CgkI4aa_1c0OEAIQDw",
        "CgkI4aa_1c0OEAIQEA",
        "CgkI4aa_1c0OEAIQEQ",
        "CgkI4aa_1c0OEAIQEg",
        "CgkI4aa_1c0OEAIQEw",
        "CgkI4aa_1c0OEAIQFA",
        "CgkI4aa_1c0OEAIQFQ",
        "CgkI4aa_1c0OEAIQFg",
        "CgkI4aa_1c0OEAIQFw",
        "CgkI4aa_1c0OEAIQGA",
        "CgkI4aa_1c0OEAIQGQ",
        "CgkI4aa_1c0OEAIQGg",
        "CgkI4aa_1c0OEAIQGw",
        "CgkI4aa_1c0OEAIQHA",
        "CgkI4aa_1c0OEAIQHQ",
        "CgkI4aa_1c0OEAIQHg",
        "CgkI4aa_1c0OEAIQHw",
        "CgkI4aa_1c0OEAIQIA",
        "CgkI4aa_1c0OEAIQIQ",
        "CgkI4aa_1c0OEAIQIg",
        "CgkI4aa_1c0OEAIQJA",
        "CgkI4aa_1c0OEAIQJQ",
        "CgkI4aa_1c0OEAIQJg",
        "CgkI4aa_1c0OEAIQJw",
        "CgkI4aa_1c0OEAIQKA",
        "CgkI4aa_1c0OEAIQKQ",
        "CgkI4aa_1c0OEAIQKg",
        "CgkI4aa_1c0OEAIQKw",
        "CgkI4aa_1c0OEAIQLA",
        "CgkI4aa_1c0OEAIQLQ",
        "CgkI4aa_1c0OEAIQLg",
        "CgkI4aa_1c0OEAIQLw",
        "CgkI4aa_1c0OEAIQMA",
        "CgkI4aa_1c0OEAIQMQ",
        "CgkI4aa_1c0OEAIQMg",
        "CgkI4aa_1c0OEAIQMw",
        "CgkI4aa_1c0OEAIQNA",
        "CgkI4aa_1c0OEAIQNQ",
        "CgkI4aa_1c0OEAIQNg",
        "CgkI4aa_1c0OEAIQNw",
        "CgkI4aa_1c0OEAIQOA",
        "CgkI4aa_1c0OEAIQOQ",
        "CgkI4aa_1c0OEAIQOg",
        "CgkI4aa_1c0OEAIQOw",
        "CgkI4aa_1c0OEAIQPA",
    };

    static int connecttype = 0;
    static String connectdata = "";
    /**
     * Set by record and read by the Unity Ads and billing callbacks to decide what a result means;
     * those callbacks reset it to 0 or leave it as it is.
     */
    static int paymentindex = 0;
    static String kamcordthumbnailurl = "";
    static int isBee7Available = 0;
    /**
     * Created in onCreate and shared by reloadInterstitial and displayInterstitial.
     */
    private static InterstitialAd interstitial;

    public static void startGoogleConnect() {
        NativeUtils.gameServicesSignIn();
        // Passes whatever NativeUtils.getPlayerName returns right after the sign-in call is made.
        PayService.resultlogingoogle(NativeUtils.getPlayerName());
    }

    public static void getGoogleGameCenterLeaderboard(final String scores) {

        // Expects "rich&ach&killzombie&star". For example, "1500&12&340&27" submits 1500, 12, 340
        // and 27 to the four boards in that order, then opens the leaderboard view. Fewer than
        // four fields throw ArrayIndexOutOfBoundsException, and a non-integer field throws
        // NumberFormatException.
        String[] separated = scores.split("&");
        String rich = separated[0];
        String ach = separated[1];
        String killzombie = separated[2];
        String star = separated[3];
        NativeUtils.submitScore(LEADERBOARD_ID_RICH, Integer.parseInt(rich));
        NativeUtils.submitScore(LEADERBOARD_ID_ACH, Integer.parseInt(ach));
        NativeUtils.submitScore(LEADERBOARD_ID_KILLZOMBIE,
            Integer.parseInt(killzombie));
        NativeUtils.submitScore(LEADERBOARD_ID_STAR, Integer.parseInt(star));
        NativeUtils.showLeaderboards();
    }

    public static void achievement(final int ach_number) {
        if (NativeUtils.isSignedIn()) {

            // Game codes are offset by 100. For example, 117 gives i = 17, which is in the unlock
            // set, so ach_list[16] is unlocked; 105 gives i = 5, so ach_list[4] is incremented by
            // one step. Codes outside 101 to 100 + ach_list.length match nothing and do nothing.
            int convert_ach_number = ach_number - 100;
            for (int i = 1; i <= ach_list.length; i++) {
                if (convert_ach_number == i) {
                    // These positions are unlocked outright; every other position is treated as an
                    // incremental achievement.
                    if ((i == 17) || (i == 22) || (i == 35) || (i == 36)
                        || (i == 37) || (i == 38) || (i == 39) || (i == 40)
                        || (i == 41) || (i == 45) || (i == 49) || (i == 53)) {
                        NativeUtils.unlockAchievement(ach_list[i - 1]);
                    } else {
                        NativeUtils.incrementAchievement(ach_list[i - 1], 1);
                    }
                }
            }
        }
    }

    public static void getGoogleGameCenterAchivement() {
        // When not signed in, this starts sign-in instead; the achievements view is not opened in
        // the same call.
        if (NativeUtils.isSignedIn()) {
            NativeUtils.showAchievements();
        } else {
            NativeUtils.gameServicesSignIn();
        }
    }

    /**
     * When ads are on, removes the 360 banner through main; index is not read.
     */
    public static void startRecord(final int index) {
        SharedPreferences pref = activity.getApplicationContext()
            .getSharedPreferences("MyPref", MODE_PRIVATE);
        String removeads = "0";
        int showads = 0;
        if (pref.getString("removeads", null) != null) {
            removeads = pref.getString("removeads", null);
        }
        if (removeads.equalsIgnoreCase("0")) {
            showads = 1;
        }


        if (showads == 1) {

            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    main.remove360BannerAd(activity2);
                }
            });
        }
    }

    /**
     * When ads are on, hides adView2, the bottom-left banner.
     */
    public static void stopRecord(final int index) {
        SharedPreferences pref = activity.getApplicationContext()
            .getSharedPreferences("MyPref", MODE_PRIVATE);
        String removeads = "0";
        int showads = 0;
        if (pref.getString("removeads", null) != null) {
            removeads = pref.getString("removeads", null);
        }
        if (removeads.equalsIgnoreCase("0")) {
            showads = 1;
        }


        if (showads == 1) {
            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    adView2.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * When ads are on, restarts the 360 banner and shows adView2; the two runnables run on the UI
     * thread in the order they are posted.
     */
    public static void showKamcordView(final int index) {
        SharedPreferences pref = activity.getApplicationContext()
            .getSharedPreferences("MyPref", MODE_PRIVATE);
        String removeads = "0";
        int showads = 0;
        if (pref.getString("removeads", null) != null) {
            removeads = pref.getString("removeads", null);
        }
        if (removeads.equalsIgnoreCase("0")) {
            showads = 1;
        }


        if (showads == 1) {
            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    main.start360BannerAd(activity2);
                }
            });
            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    adView2.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle event so Chartboost tracks the activity state.
        Chartboost.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Chartboost.onPause(this);
    }

    public static void record(int index) {
        // Stores the index that the next video-finish or consume callback checks.
        paymentindex = index;
    }

    public static void watchvideo(int index) {
    }

    void DynamicBannerAd() {

    }

    public static void showAd(final int index) {
        showAds();

    }

    /**
     * Delegates to closeAds, which has an empty body.
     */
    public static void closeAd(int index) {
        closeAds();
    }

    public static void getKamcordThumbnail(int index) {
        PayService.resultthumbnail(kamcordthumbnailurl);
    }

    /**
     * Only shows a "Connecting internet..." toast on the UI thread.
     */
    private static void showSmartWall() {
        activity2.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(activity2, "Connecting internet...",
                    Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showBee7GameWall(int index) {

        // When isBee7Available is 1 the posted runnable has an empty body; otherwise a toast asks
        // the user to connect, posted through activity rather than activity2.
        if (isBee7Available == 1) {
            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(
                        activity,
                        "Please connect to internet to continue or try again later.",
                        Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public static void ShowMetaps() {
    }

    public static void showBanner(int index) {
        SharedPreferences pref = activity.getApplicationContext()
            .getSharedPreferences("MyPref", MODE_PRIVATE);
        String removeads = "0";
        int showads = 0;
        if (pref.getString("removeads", null) != null) {
            removeads = pref.getString("removeads", null);
        }
        if (removeads.equalsIgnoreCase("0")) {
            showads = 1;
        }


        if (showads == 1) {

            // 306 shows adView (bottom-centre) and 307 shows adView3 (centre); any other index, or
            // ads turned off, changes nothing.
            if (index == 306) {
                activity2.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        adView.setVisibility(View.VISIBLE);
                    }
                });
            } else if (index == 307) {
                activity2.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        adView3.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

    }

    public static void hideBanner(int index) {
        SharedPreferences pref = activity.getApplicationContext()
            .getSharedPreferences("MyPref", MODE_PRIVATE);
        String removeads = "0";
        int showads = 0;
        if (pref.getString("removeads", null) != null) {
            removeads = pref.getString("removeads", null);
        }
        if (removeads.equalsIgnoreCase("0")) {
            showads = 1;
        }


        if (showads == 1) {
            // The hide codes differ from the show codes: 309 hides adView and 310 hides adView3,
            // and other indexes are ignored.
            if (index == 309) {
                activity2.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        adView.setVisibility(View.GONE);
                    }
                });
            } else if (index == 310) {
                activity2.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        adView3.setVisibility(View.GONE);
                    }
                });
            }

        }

    }

    public static void SeasonGift() {

    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Arguments are red, green, blue, alpha, depth and stencil sizes: an RGB565 surface with
        // no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        String base64EncodedPublicKey = "YOUR_BASE64_PUBLIC_KEY";


        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // Setup runs asynchronously; on success it queries owned items with the inventory
        // listener, and on failure nothing further happens.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                }
            }
        });

        // Listener that's called when we finish querying the items and
        // subscriptions we own
        mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
            public void onQueryInventoryFinished(IabResult result,
                                                 Inventory inventory) {

                // A leftover ITEM_SKU purchase is consumed with a null listener, so no PayService
                // result is reported for it.
                if (inventory.hasPurchase(PayService.ITEM_SKU)) {
                    mHelper.consumeAsync(
                        inventory.getPurchase(PayService.ITEM_SKU), null);
                }
            }

        };

        // Purchase flow: a failure reports resultFail, a payload check follows, and a matching
        // ITEM_SKU is consumed through mConsumeFinishedListener, which reports the final result. A
        // different SKU leads to no report.
        mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result,
                                              Purchase purchase) {
                // mHelper is null after onDestroy, so results arriving after disposal are dropped.
                if (mHelper == null)
                    return;

                if (result.isFailure()) {
                    PayService.resultFail();
                    return;
                }
                if (!CrossFire2.this.verifyDeveloperPayload(purchase)) {
                    return;
                }

                if (purchase.getSku().equals(PayService.ITEM_SKU)) {
                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
                }
            }

        };

        // Reports success or failure of the consume. For payment indexes 17 and 23 it also turns
        // ads off by writing "removeads" = "1" and removing the 360 banner; the other ad paths see
        // showads 0 on their next read.
        mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
            public void onConsumeFinished(Purchase purchase, IabResult result) {

                // if we were disposed of in the meantime, quit.
                if (mHelper == null)
                    return;
                if (result.isSuccess()) {
                    PayService.resultSuccess();
                    if ((paymentindex == 17) || (paymentindex == 23)) {
                        SharedPreferences pref = activity.getApplicationContext()
                            .getSharedPreferences("MyPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("removeads", "1");
                        // commit writes synchronously, so the ads-off flag is stored before the
                        // banner is removed.
                        editor.commit();
                        activity2.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                main.remove360BannerAd(activity2);
                            }
                        });
                    }

                    if (paymentindex == 16) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "gold2000");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "0.99");
                    } else if (paymentindex == 17) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "gold20000");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "4.99");
                    } else if (paymentindex == 13) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "medal200");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "0.99");
                    } else if (paymentindex == 14) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "medal2000");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "4.99");
                    }
                    else if (paymentindex == 18) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "medal200");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "0.99");
                    } else if (paymentindex == 19) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "medal2000");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "4.99");
                    } else if (paymentindex == 20) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "medal200");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "0.99");
                    } else if (paymentindex == 21) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "medal2000");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "4.99");
                    } else if (paymentindex == 22) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "medal200");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "0.99");
                    } else if (paymentindex == 23) {
                        HashMap<String, String> eventParams = new HashMap<String, String>();
                        eventParams.put("type", "medal2000");
                        eventParams.put("quantity", "1");
                        eventParams.put("price", "4.99");
                    }

                } else {
                    PayService.resultFail();
                }

            }

        };
        // activity is assigned last, after the billing objects exist; onCreate and the static ad
        // methods read it.
        activity = this;

        return glSurfaceView;
    }

    // Stores the developer payload; every purchase is accepted.
    boolean verifyDeveloperPayload(Purchase p) {
        // Keeps the payload in the static payload field before accepting the purchase.
        payload = p.getDeveloperPayload();

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d("UtilActivity", "onActivityResult handled by IABUtil.");
            return;

        }

    }

    @Override
    protected void onStart() {
        // After forwarding the start event, caches a "Home Screen" interstitial so that showAds
        // can find one ready.
        super.onStart();
        Chartboost.onStart(this);
        // Cache interstitial Ad
        Chartboost.cacheInterstitial("Home Screen");
    }

    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
        // Disposes the helper and then clears the static reference, which the billing listeners
        // check before acting.
        if (mHelper != null) {
            mHelper.dispose();
        }
        mHelper = null;
    }

    private static void showAds() {


        // When ads are on, shows a cached Chartboost "Home Screen" interstitial. If none is
        // cached, it only starts caching one, so an ad can appear on a later call but not this
        // one.
        SharedPreferences pref = activity.getApplicationContext()
            .getSharedPreferences("MyPref", MODE_PRIVATE);
        String removeads = "0";
        int showads = 0;
        if (pref.getString("removeads", null) != null) {
            removeads = pref.getString("removeads", null);
        }
        if (removeads.equalsIgnoreCase("0")) {
            showads = 1;
        }
        if (showads == 1) {


            activity2.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (Chartboost.hasInterstitial("Home Screen")) {
                        Chartboost.showInterstitial("Home Screen");
                    } else {
                        Chartboost.cacheInterstitial("Home Screen");
                    }
                }

            });
        }
    }

    private static void closeAds() {

    }
}
