/*
 * Starts Services_actiivty with a string extra whose key and value are both "salam". HomeTest
 * checks this key-equals-value form on the intent of each network card.
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

/**
 * Starts Services_actiivty from the held Home_activity on any click; the clicked view is ignored.
 */
class SalamClickListener implements View.OnClickListener {
    final Home_activity activity;
    SalamClickListener(Home_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            // open services activitiy
            Intent in=new Intent(activity, Services_actiivty.class);
            in.putExtra("salam","salam");
            activity.startActivity(in);
    }
}
