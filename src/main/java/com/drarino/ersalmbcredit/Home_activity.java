/*
 * Runs the start screen. It prepares the local database through DatabaseHelper, starts the ads SDK
 * before loading a banner and an interstitial, and wires each network card and the share icon to
 * its own listener class. A slider is filled with drawable promotions, and the options menu opens
 * About. Back presses go through a two-step exit guarded by the exitPending flag, while shareApp
 * builds a store-link share and openMarket a store search.
 */
package com.drarino.ersalmbcredit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Home_activity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    String tag = "Home_activity";
    CardView roshanCard;
    CardView etisalatCard;
    CardView afghanCard;
    CardView salamCard;
    CardView instaCard;
    CardView mtnCard;
    private SliderLayout slider;
    TextView numberText;
    ImageView shareButton;
    LinearLayout mainLayout;
    /**
     * Set by the first back press; while it is true, the next press exits.
     */
    boolean exitPending = false;

    final void openMarket() {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(Uri
                .parse("market://search?q=" + "pub:" + "SamplePublisher"));
        startActivity(marketIntent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void shareApp() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The link is built from the running package name, so it follows any change of application
        // id.
        String shareBody = "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "اشتراک گذاری توسط: "));
    }


    @Override
    public void onBackPressed() {
        // The first press only sets the flag, shows a toast and posts ResetFlagRunnable to run
        // 2000 ms later; a press while the flag is still true falls through to the default back
        // handling.
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, "برای خروج دوباره کلیک کنید!", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
        }
    }


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_activity);
        // Initialization runs before the banner and interstitial below issue their first requests.
        MobileAds.initialize(this, getString(R.string.appid));

        roshanCard = (CardView) findViewById(R.id.roshan);
        etisalatCard = (CardView) findViewById(R.id.etisalat);
        afghanCard = (CardView) findViewById(R.id.afghan_bisim);
        salamCard = (CardView) findViewById(R.id.salam);
        instaCard = (CardView) findViewById(R.id.insta_telecom);
        mtnCard = (CardView) findViewById(R.id.mtn);
        numberText = (TextView) findViewById(R.id.number);
        shareButton = (ImageView) findViewById(R.id.shareapp);
        mainLayout= (LinearLayout)findViewById(R.id.mainlayout);


        DatabaseHelper bundleLoader = new DatabaseHelper(this);
        // prepareDatabase runs each time this screen is created; an IOException is reported in a
        // toast and the screen still loads.
        try {

            bundleLoader.prepareDatabase();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "IOException " + e.toString(), Toast.LENGTH_SHORT).show();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AdView mAdView;
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner listener gets this activity, while the interstitial listener also gets the
        // InterstitialAd it must act on.
        mAdView.setAdListener(new BannerAdListener(this));
        InterstitialAd interstitial;
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.popid));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
        interstitial.setAdListener(new InterstitialAdListener(this, interstitial));

        // Each network card gets its own listener. The salam and insta cards use
        // SalamClickListener and InstaClickListener.
        shareButton.setOnClickListener(new ShareClickListener(this));
        roshanCard.setOnClickListener(new RoshanClickListener(this));
        etisalatCard.setOnClickListener(new EtisalatClickListener(this));
        afghanCard.setOnClickListener(new AfghanBisimClickListener(this));
        mtnCard.setOnClickListener(new MtnClickListener(this));
        salamCard.setOnClickListener(new SalamClickListener(this));
        instaCard.setOnClickListener(new InstaClickListener(this));
        slider = (SliderLayout) findViewById(R.id.slider);

        HashMap<String, String> file_maps = new HashMap<>();
        file_maps.put("Hannibal", "http://static2.hypable.com/wp-content/uploads/2013/12/hannibal-season-2-release-date.jpg");
        file_maps.put("Big Bang Theory", "http://tvfiles.alphacoders.com/100/hdclearart-10.png");
        file_maps.put("House of Cards", "http://cdn3.nflximg.net/images/3093/2043093.jpg");
        file_maps.put("Game of Thrones", "http://images.boomsbeat.com/data/images/full/19640/game-of-thrones-season-4-jpg.jpg");


        // Keys are the slide captions and values are drawable resource ids.
        HashMap<String, Integer> file_maps1 = new HashMap<>();
        file_maps1.put("جهان انترنت با اتصالات", R.drawable.et1);
        file_maps1.put("جهان انترنت با روشن", R.drawable.roshanp);
        file_maps1.put(" ۱۰ جی بی انترنت شبانه ام تی ان", R.drawable.mtns);
        file_maps1.put("جهان انترنت با سلام", R.drawable.slm);
        file_maps1.put("صد فیصد کردیت اضافی در افغان بیسیم", R.drawable.afghan);


        // HashMap iteration order is unspecified, so slides need not appear in the order they were
        // put.
        for (String name : file_maps1.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.description(name);
            textSliderView.image(file_maps1.get(name));
            textSliderView.setScaleType(BaseSliderView.ScaleType.Fit);
            textSliderView.setOnSliderClickListener(this);

            // Each slide gets a fresh Bundle holding its caption under the key extra.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", name);

            slider.addSlider(textSliderView);
        }
        slider.setPresetTransformer(SliderLayout.Transformer.Default);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        // 4000 ms between automatic slide changes.
        slider.setDuration(4000);
        slider.addOnPageChangeListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity2, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_settings is handled, and super's result is returned in every case, even
        // after About is started.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, About.class);

            startActivity(intent);

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Slider clicks and page changes are received but do nothing here.
     */
    @Override
    public void onSliderClick(BaseSliderView sliderView) {
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
