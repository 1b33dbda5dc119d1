/*
 * Turns a list of Offer rows into list items and turns button taps into dial or SMS actions.
 * getView reuses a recycled row when one is given, fills its text views from the Offer at that
 * position, and attaches three listeners that keep the row position. When tapped, those listeners
 * read the Offer again and call back into dial or sendSms. dial places a call on a tel: URI,
 * checking the call permission first on newer releases, and sendSms opens the messaging app with
 * the recipient and text filled in.
 */
package com.drarino.ersalmbcredit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class BundleAdapter extends ArrayAdapter<Offer> {
    String durationText = null;
    ArrayList<Offer> items;
    String fallbackText = null;
    final Activity activity;
    DatabaseHelper bundleLoader;
    String balanceCallCode;
    String enableCallCode;
    String disableCallCode;

    public BundleAdapter(Activity activity, int resource, ArrayList<Offer> items) {
        super(activity, R.layout.data_item, items);
        this.activity = activity;
        this.items = items;
        this.bundleLoader = new DatabaseHelper(activity);
    }

    /**
     * The code is expected to be URI-safe already: callers append Uri.encode("#"), so "*123"
     * becomes tel:*123%23, because a bare # would be read as a URI fragment.
     */
    public void dial(String code) {
        Intent intent;
        try {
            // Above API 22 CALL_PHONE is a runtime permission, so it is checked on each call; on
            // older releases the install-time grant is relied on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Any result other than PERMISSION_GRANTED takes this branch. Request code 101
                    // is sent, no call is placed on this tap, and the user has to tap again.
                    ActivityCompat.requestPermissions((Activity) getContext(),
                            new String[]{Manifest.permission.CALL_PHONE}, 101);
                } else {
                    intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + code));
                    getContext().startActivity(intent);
                }
            } else {
                intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + code));
                getContext().startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, such as a refused permission or no app to handle ACTION_CALL, ends here
            // and is shown as a toast; the "" prefix turns a null message into the text null.
            e.printStackTrace();

            Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void sendSms(String dest, String message) {
        // Opens the messaging composer rather than sending, so the user still confirms; dest and
        // message only pre-fill the recipient and body.
        Intent sms = new Intent(Intent.ACTION_VIEW);
        sms.setType("vnd.android-dir/mms-sms");
        sms.putExtra("address", dest);
        sms.putExtra("sms_body", message);
        sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(sms);
    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a row recycled by the list, and inflating only when it is null avoids
        // building a new row at every scroll step.
        View item = convertView;
        if (item == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            item = inflater.inflate(R.layout.mukmal_data_item, null, false);
        }

        TextView titleText = item.findViewById(R.id.title_text);
        TextView detailText = item.findViewById(R.id.enable_text);
        TextView disableText = item.findViewById(R.id.dis_able_text);
        TextView priceText = item.findViewById(R.id.price_text);
        TextView eText = item.findViewById(R.id.e_text);
        TextView cText = item.findViewById(R.id.c_text);
        TextView smsText = item.findViewById(R.id.sms_text);
        Button okButton = item.findViewById(R.id.enable_btn);
        Button disableButton = item.findViewById(R.id.disable_btn);
        Button balanceButton = item.findViewById(R.id.checkbalance_btn);
        String callKind = items.get(position).getCallKind();
        String kind = items.get(position).getKind();
        String dataType = items.get(position).getDataType();

        // These fields live on the adapter, so after scrolling they hold the codes of whichever
        // row getView bound last.
        if (kind.equals("call")) {
            balanceCallCode = items.get(position).getDialCode() + Uri.encode("#");
        }

        if (callKind.equals("call")) {
            enableCallCode = items.get(position).getCallCode() + Uri.encode("#");
        }

        if (callKind.equals("call")) {
            disableCallCode = items.get(position).getDataCode() + Uri.encode("#");
        }


        // Listeners are replaced on each bind, so a recycled view always carries the position it
        // is now showing.
        disableButton.setOnClickListener(new ItemDisableClickListener(this, position));
        okButton.setOnClickListener(new ItemEnableClickListener(this, position));
        balanceButton.setOnClickListener(new ItemCheckBalanceClickListener(this, position));

        String period = items.get(position).getPeriod();

        // Maps the stored period key to a Persian label that is appended to the title below.
        switch (period) {
            case "daily":
                durationText = "روزانه";
                break;
            case "weekly":
                durationText = "هفته وار";
                break;
            case "monthly":
                durationText = "ماهانه";
                break;
            case "night":
                durationText = "شبانه";
                break;
            case "towweek":
                durationText = "دو هفته";
                break;
            case "hourly":
                durationText = "یک ساعته";
                break;
            case "ninthyday":
                durationText = "90 روز";
                break;
        }

        titleText.setText(items.get(position).getValidity() + " " + items.get(position).getTitle() + " " + items.get(position).getDetail() + " " + durationText);



        detailText.setText(items.get(position).getEnableText());
        disableText.setText(items.get(position).getDisableText());
        // The price gets a currency suffix, and validity, title and detail are shown again in
        // their own text views.
        priceText.setText(items.get(position).getPrice() + " افغانی");
        eText.setText(items.get(position).getValidity());
        cText.setText(items.get(position).getTitle());
        smsText.setText(items.get(position).getDetail());

        return item;
    }
}
