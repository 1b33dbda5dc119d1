/*
 * Click handler that ends the Bundles_type screen it was built with, by calling its finish()
 * method.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class BundlesCloseListener implements View.OnClickListener {

    final Bundles_type bundles;

    BundlesCloseListener(Bundles_type bundles) {
        this.bundles = bundles;
    }

    @Override
    public void onClick(View v) {
        bundles.finish();
    }
}
