/*
 * Stores the Home_activity it is given so that a tap can reach that activity's shareApp; the
 * listener builds no intent itself.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Home_activity home;

    ShareClickListener(Home_activity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        // Forwards the tap to Home_activity.shareApp without using the view.
        home.shareApp();
    }
}
