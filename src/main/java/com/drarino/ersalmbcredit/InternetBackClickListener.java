/*
 * Closes the Internet_Budles screen it was built with by calling finish() on it when tapped.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class InternetBackClickListener implements View.OnClickListener {
    final Internet_Budles activity;

    InternetBackClickListener(Internet_Budles activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
