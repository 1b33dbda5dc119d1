/*
 * Starts Internet_Budles with type "hourly" and the network and category of the Bundles_type
 * screen; unlike daily and monthly, no category check picks another screen.
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

class HourlyBundleListener implements View.OnClickListener {

    final Bundles_type bundles;

    HourlyBundleListener(Bundles_type bundles) {
        this.bundles = bundles;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(bundles, Internet_Budles.class);
        intent.putExtra("type", "hourly");
        intent.putExtra("network", bundles.network);
        intent.putExtra("category", bundles.category);
        bundles.startActivity(intent);
    }
}
