/*
 * Opens the daily bundle list for the current Bundles_type screen, passing type "daily" and that
 * screen's network and category as extras.
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

class DailyBundleListener implements View.OnClickListener {

    final Bundles_type bundles;

    DailyBundleListener(Bundles_type bundles) {
        this.bundles = bundles;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the exact "mukamal" category goes to Mukamal_Budles, any other value to
        // Internet_Budles; a null category throws here.
        if (bundles.category.equals("mukamal"))
            intent = new Intent(bundles, Mukamal_Budles.class);
        else
            intent = new Intent(bundles, Internet_Budles.class);
        intent.putExtra("type", "daily");
        intent.putExtra("network", bundles.network);
        intent.putExtra("category", bundles.category);
        bundles.startActivity(intent);
    }
}
