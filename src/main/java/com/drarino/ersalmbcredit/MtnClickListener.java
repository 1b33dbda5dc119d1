/*
 * Opens Services_actiivty from Home_activity when the attached view is tapped, adding one extra
 * whose key and value are both "mtn".
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

class MtnClickListener implements View.OnClickListener {
    final Home_activity home;

    MtnClickListener(Home_activity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(home, Services_actiivty.class);
        intent.putExtra("mtn", "mtn");
        home.startActivity(intent);
    }
}
