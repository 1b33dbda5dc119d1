/*
 * Closes the About screen when the bound view is clicked, by calling finish() on that activity.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {

    final About about;

    AboutCloseListener(About about) {
        this.about = about;
    }

    @Override
    public void onClick(View v) {
        about.finish();
    }
}
