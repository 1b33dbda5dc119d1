/*
 * Screen that lists the internet, call or SMS bundles of one mobile network for one period, chosen
 * by the network, category and type string extras of the starting Intent. onCreate does all the
 * work in a fixed order. It loads the layout, starts a banner and an interstitial ad request, and
 * picks one DatabaseHelper query from the three extras. It then copies every cursor row into Offer
 * objects shown through OfferAdapter, closes the cursor and database, and installs a custom action
 * bar whose title depends only on type. Nothing is reloaded later; the list is built once per
 * creation of the activity.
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

public class Internet_Budles extends AppCompatActivity {

    /**
     * Opened in onCreate and closed there right after the rows are copied, so a later query would
     * need a new helper.
     */
    DatabaseHelper dataHelper;
    /**
     * The adapter is created with this list before any rows are added and attached to the ListView
     * only after the loop, so the list is already full when the ListView first asks for items.
     */
    ArrayList<Offer> items;
    /**
     * Set by at most one query branch below; it stays null when the network, category and type
     * combination is not one of the listed ones.
     */
    Cursor cursor;
    OfferAdapter adapter;
    ListView listView;
    /**
     * Period key from the Intent, such as daily, weekly, monthly, night, hourly or ninthyday; it
     * selects both the query and the title text.
     */
    String type = null;
    String category = null;
    String network = null;
    TextView titleView;
    ImageView backArrow;
    String screenName = "Internet_Bundles";

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with Calligraphy before the activity uses it, so views inflated
        // by this activity go through the library's font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, since the ad view, list and main layout all come
        // from this layout.
        setContentView(R.layout.listview);

        Intent intent = getIntent();
        // All three extras are later compared with equals without null checks, so the starting
        // Intent must supply each of them.
        type = intent.getStringExtra("type");
        category = intent.getStringExtra("category");
        network = intent.getStringExtra("network");

        listView = (ListView) findViewById(R.id.listview);

        dataHelper = new DatabaseHelper(this);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is started before the database query runs, so ad loading proceeds
        // while the rows are read.
        mAdView.loadAd(adRequest);
        final LinearLayout layout = (LinearLayout) findViewById(R.id.mainlayout);
        mAdView.setAdListener(new InternetPaddingAdCallback(this, layout));

        InterstitialAd interstitial = new InterstitialAd(this);
        // The interstitial takes its ad unit id from the popid string resource; its listener is
        // handed both this activity and the ad object itself.
        interstitial.setAdUnitId(getString(R.string.popid));
        AdRequest adPop = new AdRequest.Builder().build();
        interstitial.loadAd(adPop);
        interstitial.setAdListener(new InternetInterstitialCallback(this, interstitial));

        // pick the bundle query for the selected network, category and period
        if (network.equals("afghan_bisim")) {
            // Within each network the category picks a group and the type picks the query; for
            // example, network afghan_bisim, category call and type weekly end at
            // queryAfghanCallWeekly.
            if (category.equals("internet")) {
                if (type.equals("daily")) {
                    cursor = dataHelper.queryAfghanInternetDaily();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryAfghanInternetWeekly();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.queryAfghanInternetMonthly();
                } else if (type.equals("night")) {
                    cursor = dataHelper.queryAfghanInternetNight();
                }

            } else if (category.equals("call")) {
                if (type.equals("daily")) {
                    cursor = dataHelper.queryAfghanCallDaily();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryAfghanCallWeekly();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.queryAfghanCallMonthly();
                } else if (type.equals("night")) {
                    cursor = dataHelper.queryAfghanCallNight();
                }

            } else if (category.equals("sms")) {
                // SMS for afghan_bisim has only daily, weekly and monthly queries; type night
                // selects nothing here.
                if (type.equals("daily")) {
                    cursor = dataHelper.queryAfghanSmsDaily();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryAfghanSmsWeekly();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.queryAfghanSmsMonthly();
                }


            }
        } else if (network.equals("roshan")) {
            // roshan has no night or hourly queries in any category, only daily, weekly and
            // monthly.
            if (category.equals("internet")) {
                if (type.equals("daily")) {
                    cursor = dataHelper.queryRoshanInternetDaily();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryRoshanInternetWeekly();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.queryRoshanInternetMonthly();
                }

            } else if (category.equals("call")) {
                if (type.equals("daily")) {
                    cursor = dataHelper.queryRoshanCallDaily();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryRoshanCallWeekly();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.queryRoshanCallMonthly();
                }

            } else if (category.equals("sms")) {
                if (type.equals("daily")) {
                    cursor = dataHelper.queryRoshanSmsDaily();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryRoshanSmsWeekly();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.queryRoshanSmsMonthly();
                }
            }
        } else if (network.equals("salam")) {
            if (category.equals("internet")) {
                // salam internet covers monthly, weekly and night, with weekly served by
                // querySalamInternetTowWeek.
                if (type.equals("monthly")) {
                    cursor = dataHelper.querySalamInternetMonthly();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.querySalamInternetTowWeek();
                } else if (type.equals("night")) {
                    cursor = dataHelper.querySalamInternetNight();
                }

            } else if (category.equals("call")) {
                // salam calls exist only for daily and monthly, and salam SMS below only for
                // monthly.
                if (type.equals("daily")) {
                    cursor = dataHelper.querySalamCallDaily();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.querySalamCallMonthly();
                }

            } else if (category.equals("sms")) {
                if (type.equals("monthly")) {
                    cursor = dataHelper.querySalamSmsMonthly();
                }
            }
        } else if (network.equals("mtn")) {
            if (category.equals("internet")) {
                // mtn internet uses the queryAfghanMtn methods and, together with etisalat
                // internet, is one of only two groups with an hourly type.
                if (type.equals("monthly")) {
                    cursor = dataHelper.queryAfghanMtnInternetMonthly();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryAfghanMtnInternetWeekly();
                } else if (type.equals("night")) {
                    cursor = dataHelper.queryAfghanMtnInternetNight();
                } else if (type.equals("hourly")) {
                    cursor = dataHelper.queryAfghanMtnInternetHourly();
                } else if (type.equals("daily")) {
                    cursor = dataHelper.queryAfghanMtnInternetDaily();
                }

            } else if (category.equals("call")) {
                if (type.equals("daily")) {
                    cursor = dataHelper.queryMtnCallDaily();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.queryMtnCallMonthly();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryMtnCallWeekly();
                }

            } else if (category.equals("sms")) {
                if (type.equals("monthly")) {
                    cursor = dataHelper.queryMtnSmsMonthly();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryMtnSmsWeekly();
                } else if (type.equals("daily")) {
                    cursor = dataHelper.queryMtnSmsDaily();
                }
            }

        } else if (network.equals("etisalat")) {
            if (category.equals("internet")) {
                if (type.equals("monthly")) {
                    cursor = dataHelper.queryEtisalatInternetMonthly();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryEtisalatInternetWeekly();
                } else if (type.equals("night")) {
                    cursor = dataHelper.queryEtisalatInternetNight();
                } else if (type.equals("ninthyday")) {
                    // ninthyday appears only for etisalat internet and maps to
                    // queryEtisalatInternetNinthDay.
                    cursor = dataHelper.queryEtisalatInternetNinthDay();
                } else if (type.equals("hourly")) {
                    cursor = dataHelper.queryEtisalatInternetHourly();
                } else if (type.equals("daily")) {
                    cursor = dataHelper.queryEtisalatInternetDaily();
                }

            } else if (category.equals("call")) {
                if (type.equals("daily")) {
                    cursor = dataHelper.queryEtisalatCallDaily();
                } else if (type.equals("monthly")) {
                    cursor = dataHelper.queryEtisalatCallMonthly();
                } else if (type.equals("weekly")) {
                    cursor = dataHelper.queryEtisalatCallWeekly();
                } else if (type.equals("night")) {
                    cursor = dataHelper.queryEtisalatCallNight();
                }

            } else if (category.equals("sms")) {
                // A String switch compares with equals like the if chains above; a type outside
                // the three cases matches no branch and selects no query.
                switch (type) {
                    case "monthly":
                        cursor = dataHelper.queryEtisalatSmsMonthly();
                        break;
                    case "weekly":
                        cursor = dataHelper.queryEtisalatSmsWeekly();
                        break;
                    case "daily":
                        cursor = dataHelper.queryEtisalatSmsDaily();
                        break;
                }
            }
        }

            Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
            // The toolbar must become the support action bar before the getSupportActionBar calls
            // below, which act on the bar installed here.
            setSupportActionBar(mToolbar);
            items = new ArrayList<Offer>();
            adapter = new OfferAdapter(this, R.layout.data_item, items);
            // With zero rows the list gets no adapter and only a short toast is shown; the cursor
            // is still closed afterwards.
            if (cursor.getCount() > 0) {
                // A fresh cursor sits before its first row, so moveToNext visits each row once;
                // for example, three rows give three Offer objects in query order.
                while (cursor.moveToNext()) {
                    Offer dataBundle = new Offer();
                    // Each value is looked up by column name, so these columns must exist in every
                    // table the queries above read. Setter and column names do not pair by name
                    // (b_amount goes to setNetwork, network to setBonus), so keep each pair as
                    // written.
                    dataBundle.setRank(cursor.getInt(cursor.getColumnIndex("id")));
                    dataBundle.setNetwork(cursor.getString(cursor.getColumnIndex("b_amount")));
                    dataBundle.setPeriod(cursor.getString(cursor.getColumnIndex("type")));
                    dataBundle.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                    dataBundle.setEnableText(cursor.getString(cursor.getColumnIndex("en_text")));
                    dataBundle.setDisableText(cursor.getString(cursor.getColumnIndex("dis_text")));
                    dataBundle.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
                    dataBundle.setCallCode(cursor.getString(cursor.getColumnIndex("en_code")));
                    dataBundle.setDataCode(cursor.getString(cursor.getColumnIndex("dis_code")));
                    dataBundle.setDialCode(cursor.getString(cursor.getColumnIndex("check_balance")));
                    dataBundle.setCallKind(cursor.getString(cursor.getColumnIndex("en_type")));
                    dataBundle.setDataType(cursor.getString(cursor.getColumnIndex("dis_type")));
                    dataBundle.setKind(cursor.getString(cursor.getColumnIndex("check_type")));
                    dataBundle.setBonus(cursor.getString(cursor.getColumnIndex("network")));
                    dataBundle.setPlan(cursor.getString(cursor.getColumnIndex("check_to")));
                    dataBundle.setAmount(cursor.getString(cursor.getColumnIndex("to")));
                    dataBundle.setAltCode(cursor.getString(cursor.getColumnIndex("e_type")));

                    items.add(dataBundle);

                }
                // Attaching here, after the loop, lets the ListView see the complete list at once.
                listView.setAdapter(adapter);
            } else {
                Toast.makeText(this, "count low", Toast.LENGTH_SHORT).show();
            }
            // The rows are copied into items, so the cursor and the database are done with.
            cursor.close();
            // The helper is closed after the cursor, because the cursor reads through the database
            // that the helper opened.
            dataHelper.close();
            // switch the action bar to the custom title bar layout
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            // The back arrow and title views belong to this custom layout and only exist after it
            // is inflated, so the two lookups below must stay after this call.
            getSupportActionBar().setCustomView(R.layout.customeactionbar);
            getSupportActionBar().getCustomView();
            backArrow = (ImageView) findViewById(R.id.backarrowsingl);
            titleView = (TextView) findViewById(R.id.titlebarsingl);

            // The title follows type alone, whatever the network or category; for example, type
            // hourly gives the hourly heading, and an unlisted type keeps the layout's own text.
            if (type.equals("daily")) {
                titleView.setText("بسته های روزانه");
            } else if (type.equals("weekly")) {
                titleView.setText("بسته های هفته وار");
            } else if (type.equals("monthly")) {
                titleView.setText("بسته های ماهوار");
            } else if (type.equals("night")) {
                titleView.setText("بسته های شبانه");
            } else if (type.equals("hourly")) {
                titleView.setText("بسته های یک ساعته");
            } else if (type.equals("ninthyday")) {
                titleView.setText("بسته های 90 روز");
            }
            // The back handler is attached last, after the custom bar has been inflated.
            backArrow.setOnClickListener(new InternetBackClickListener(this));
        }

    }
