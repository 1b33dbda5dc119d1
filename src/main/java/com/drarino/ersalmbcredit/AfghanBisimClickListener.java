/*
 * Opens Services_actiivty from Home_activity when the attached view is tapped, adding one extra
 * whose key and value are both "afghan_bisim".
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

class AfghanBisimClickListener implements View.OnClickListener {
    final Home_activity home;

    AfghanBisimClickListener(Home_activity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(home, Services_actiivty.class);
        intent.putExtra("afghan_bisim", "afghan_bisim");
        home.startActivity(intent);
    }
}
