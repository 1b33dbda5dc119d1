/*
 * Connects a view on the home screen to Home_activity's openMarket, keeping the activity reference
 * passed in at construction.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * Every click goes to openMarket() on the held Home_activity; the view is unused.
 */
class InstaClickListener implements View.OnClickListener {
    final Home_activity activity;
    InstaClickListener(Home_activity activity) {
        this.activity=activity;

    }

    @Override
    public void onClick(View v) {
        activity.openMarket();
    }
}
