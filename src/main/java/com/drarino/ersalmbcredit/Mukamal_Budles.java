/*
 * Screen that lists the bundles returned by the queryMukamal methods for one network and period,
 * taken from the network and type extras of the starting Intent. onCreate runs the same pipeline
 * as Internet_Budles. It starts a banner and an interstitial ad and picks one DatabaseHelper
 * query. It copies each cursor row into an Offer shown through BundleAdapter with the
 * mukmal_data_item row layout, closes the cursor and database, then installs the custom action bar
 * titled by type. The category extra is stored, but only network and type choose the query.
 */
package com.drarino.ersalmbcredit;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Mukamal_Budles extends AppCompatActivity {

    /**
     * Opened in onCreate and closed at its end, once all rows are copied.
     */
    DatabaseHelper dataHelper;
    ArrayList<Offer> items;
    Cursor cursor;
    BundleAdapter adapter;
    ListView listView;
    String type = null;
    String category = null;
    String network = null;
    TextView titleView;
    ImageView backArrow;
    String screenName = "Mukamal_Bundles";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);

        Intent intent = getIntent();
        // Network and type are compared with equals without null checks, so the Intent must supply
        // both; category is only stored.
        type = intent.getStringExtra("type");
        category = intent.getStringExtra("category");
        network = intent.getStringExtra("network");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        final LinearLayout layout = (LinearLayout) findViewById(R.id.mainlayout);
        mAdView.setAdListener(new MukamalPaddingAdCallback(this, layout));

        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.popid));
        AdRequest adPop = new AdRequest.Builder().build();
        interstitial.loadAd(adPop);
        interstitial.setAdListener(new MukamalInterstitialCallback(this, interstitial));


        listView = (ListView) findViewById(R.id.listview);
        dataHelper = new DatabaseHelper(this);

        // pick the combined bundle query for the selected network and period
        if (network.equals("afghan_bisim")) {

            if (type.equals("daily")) {
                cursor = dataHelper.queryMukamalAfghanDaily();
            } else if (type.equals("monthly")) {
                cursor = dataHelper.queryMukamalAfghanMonthly();

            }

        } else if (network.equals("etisalat")) {
            if (type.equals("daily")) {
                cursor = dataHelper.queryMukamalEtisalatDaily();
            } else if (type.equals("monthly")) {
                cursor = dataHelper.queryMukamalEtisalatMonthly();

            }

        } else if (network.equals("roshan")) {
            if (type.equals("daily")) {
                cursor = dataHelper.queryMukamalRoshanDaily();
            }
        } else if (network.equals("mtn")) {
            if (type.equals("monthly")) {
                cursor = dataHelper.queryMukamalMtnMonthly();
            }
        }

            Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
            // The toolbar must become the support action bar before the getSupportActionBar calls
            // below.
            setSupportActionBar(mToolbar);
            items = new ArrayList<Offer>();
            // Unlike the internet screen, rows here go through BundleAdapter with the
            // mukmal_data_item layout; the list is filled before the adapter is attached.
            adapter =new BundleAdapter(this,R.layout.mukmal_data_item,items);
            // With zero rows the adapter is never attached and only the toast appears; the cursor
            // is still closed below.
            if(cursor.getCount() > 0){
                while (cursor.moveToNext()) {
                    Offer dataBundle = new Offer();
                    // Columns are read by name. Besides the shared ones, e_amount, s_amount and
                    // c_amount fill validity, detail and title, while b_amount, category, dis_type
                    // and e_type are not read here.
                    dataBundle.setRank(cursor.getInt(cursor.getColumnIndex("id")));
                    dataBundle.setPeriod(cursor.getString(cursor.getColumnIndex("type")));
                    dataBundle.setEnableText(cursor.getString(cursor.getColumnIndex("en_text")));
                    dataBundle.setDisableText(cursor.getString(cursor.getColumnIndex("dis_text")));
                    dataBundle.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
                    dataBundle.setCallCode(cursor.getString(cursor.getColumnIndex("en_code")));
                    dataBundle.setDataCode(cursor.getString(cursor.getColumnIndex("dis_code")));
                    dataBundle.setDialCode(cursor.getString(cursor.getColumnIndex("check_balance")));
                    dataBundle.setCallKind(cursor.getString(cursor.getColumnIndex("en_type")));
                    dataBundle.setKind(cursor.getString(cursor.getColumnIndex("check_type")));
                    dataBundle.setBonus(cursor.getString(cursor.getColumnIndex("network")));
                    dataBundle.setValidity(cursor.getString(cursor.getColumnIndex("e_amount")));
                    dataBundle.setDetail(cursor.getString(cursor.getColumnIndex("s_amount")));
                    dataBundle.setTitle(cursor.getString(cursor.getColumnIndex("c_amount")));
                    dataBundle.setAmount(cursor.getString(cursor.getColumnIndex("to")));
                    dataBundle.setPlan(cursor.getString(cursor.getColumnIndex("check_to")));

                    items.add(dataBundle);

                }
                listView.setAdapter(adapter);
            }else{
                Toast.makeText(this,"count low", Toast.LENGTH_SHORT).show();
            }
            // The rows are copied into items, so the cursor and the database are done with.
            cursor.close();
            // The helper is closed after the cursor it produced.
            dataHelper.close();

            // switch the action bar to the custom title bar layout
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.customeactionbar);
            getSupportActionBar().getCustomView();
            // Both views exist only after setCustomView inflates the custom bar, so these lookups
            // must stay after it.
            backArrow = (ImageView)findViewById(R.id.backarrowsingl);
            titleView = (TextView)findViewById(R.id.titlebarsingl);

            // The title depends on type alone; for example, mtn with type monthly shows the
            // monthly heading.
            if(type.equals("daily")){
                titleView.setText("بسته های روزانه");
            }else if(type.equals("weekly")){
                titleView.setText("بسته های هفته وار");
            }else if(type.equals("monthly")){
                titleView.setText("بسته های ماهوار");
            }else if(type.equals("night")){
                titleView.setText("بسته های شبانه");
            }

            // The back arrow finishes this activity through MukamalBackListener.
            backArrow.setOnClickListener(new MukamalBackListener(this));
        }

    }
