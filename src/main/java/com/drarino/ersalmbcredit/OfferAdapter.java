/*
 * Binds Offer objects to rows of the data_item layout and offers callNumber and sendSms helpers.
 * getView reuses a recycled row view when given one and builds dialable codes into the adapter's
 * shared fields. It then attaches enable, disable and check-balance listeners, each built with
 * this adapter and the row position. Finally it fills the title from the network and the category
 * and period labels, plus the two texts and the price.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class OfferAdapter  extends ArrayAdapter<Offer> {
    final Activity activity;
    /**
     * Same list handed to ArrayAdapter, so getView indexes it by position directly.
     */
    ArrayList<Offer> items;
    DatabaseHelper dbHelper;
    /**
     * These are fields, not locals. getView clears both labels for each row, so a row that matches
     * no branch shows no label of the previous row bound.
     */
    String dialCode,callCode,dataCode, periodLabel=null,categoryLabel =null;

    /**
     * The layout given to ArrayAdapter is always data_item, whatever resource is passed in.
     */
    public OfferAdapter(Activity activity, int resource, ArrayList<Offer> items) {
        super(activity, R.layout.data_item, items);
        this.activity = activity;
        this.items = items;
        dbHelper = new DatabaseHelper(activity);
    }

    /**
     * On API 23 and above (SDK_INT greater than 22), the call starts only once CALL_PHONE is
     * granted. Any exception, such as no app handling the call, is printed and shown as a short
     * toast.
     */
    public void callNumber(String phoneNumber)
    {try{
        Intent intent = new Intent(Intent.ACTION_CALL);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            // Ask for the call permission first; the call is not placed on this tap
            if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                // The cast holds because the context given to super is the activity; request code
                // 101 comes back in that activity's onRequestPermissionsResult.
                ActivityCompat.requestPermissions((Activity) getContext(),
                        new String[]{Manifest.permission.CALL_PHONE},101);
                return;
            } else {
                intent.setData(Uri.parse("tel:"+phoneNumber));
                getContext().startActivity(intent);
            }
        }
        else{
            intent.setData(Uri.parse("tel:" + phoneNumber));

            getContext().startActivity(intent);
        }
    }
    catch (Exception e){
        e.printStackTrace();
        Toast.makeText(activity, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    }

    /**
     * Opens a messaging screen through the mms-sms MIME type, with address and body prefilled;
     * NEW_TASK lets it start from any context, and nothing here catches a failure to start.
     */
    public void sendSms(String message, String phonenumber)
    {

        Intent sms = new Intent(Intent.ACTION_VIEW);
        sms.setType("vnd.android-dir/mms-sms");
        sms.putExtra("address",phonenumber);
        sms.putExtra("sms_body",message);
        sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(sms);

    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n", "ResourceAsColor"})
    public View getView(final int position,View convertView,ViewGroup parents)
    {
        // A recycled row keeps its old views, so every text and listener below is set again for
        // each position.
        View view = convertView;
        if (view == null)
        {
            // Inflated with a null parent, so the root's XML layout parameters are not applied
            // here.
            view = activity.getLayoutInflater().inflate(R.layout.data_item, null, false);

        }

        TextView title_text = (TextView) view.findViewById(R.id.title_text);

        TextView enable_text = (TextView) view.findViewById(R.id.enable_text);
        TextView dis_able_text = (TextView) view.findViewById(R.id.dis_able_text);
        TextView price_text = (TextView) view.findViewById(R.id.price_text);
        Button enable_btn = (Button) view.findViewById(R.id.enable_btn);
        Button disable_btn = (Button) view.findViewById(R.id.disable_btn);
        Button checkbalance_btn = (Button) view.findViewById(R.id.checkbalance_btn);

        // Each of these values must be non-null, since equals is called on them.
        String callKind = items.get(position).getCallKind();
        String kind = items.get(position).getKind();
        String dataType = items.get(position).getDataType();
        // USSD codes end with an encoded '#'
        if (kind.equals("call")){
            // Uri.encode turns '#' into "%23", so a code "*123" becomes "*123%23" for a tel: URI;
            // when kind is not "call", the field keeps the value from an earlier row.
            dialCode =items.get(position).getDialCode()+ Uri.encode("#");
        }
        if (callKind.equals("call")){
            callCode =items.get(position).getCallCode()+ Uri.encode("#");
        }

        if (dataType.equals("call")){
            dataCode =items.get(position).getDataCode()+ Uri.encode("#");
        }


        // A fresh listener is set on each bind, replacing the one from the recycled view's
        // previous position.
        disable_btn.setOnClickListener(new OfferDisableClickListener(this,position));
        enable_btn.setOnClickListener(new OfferEnableClickListener(this,position));
        checkbalance_btn.setOnClickListener(new OfferCheckBalanceClickListener(this,position));

        String period = items.get(position).getPeriod();
        String category = items.get(position).getCategory();
        periodLabel = null;
        categoryLabel = null;
        // Each known period key maps to a fixed label; any other value leaves periodLabel null.
        if (period.equals("daily")){
            periodLabel = "روزانه";
        }
        else if (period.equals("weekly")){
            periodLabel = "هفته وار";
        }
        else if (period.equals("monthly")){
            periodLabel = "ماهانه";
        }
        else if (period.equals("night")){
            periodLabel = "شبانه";
        }
        else if (period.equals("towweek")){
            periodLabel = "دو هفته";
        }
        else if (period.equals("hourly")){
            periodLabel = "یک ساعته";
        }
        else if (period.equals("ninthyday")){
            periodLabel = "90 روز";
        }
        // Each category label carries its own surrounding spaces, so the title needs no extra
        // separators.
        if (category.equals("call")){
            categoryLabel = " تماس ";
        }
        else if (category.equals("sms")){
            categoryLabel =" پیام ";
        }
        else if (category.equals("internet")){
            categoryLabel =" انترنت ";
        }

        // The title joins the raw network value with the category label and then the period label.
        title_text.setText(items.get(position).getNetwork()+""+categoryLabel+periodLabel);
        enable_text.setText(items.get(position).getEnableText());
        dis_able_text.setText(items.get(position).getDisableText());
        // The int price is appended to a fixed currency suffix.
        price_text.setText(items.get(position).getPrice()+" افغانی");



        return view;

    }


}
