/*
 * Starts Internet_Budles with type "weekly" and the network and category of the Bundles_type
 * screen, with no category-based choice of screen.
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

class WeeklyBundleListener implements View.OnClickListener {

    final Bundles_type bundles;

    WeeklyBundleListener(Bundles_type bundles) {
        this.bundles = bundles;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(bundles, Internet_Budles.class);
        intent.putExtra("type", "weekly");
        intent.putExtra("network", bundles.network);
        intent.putExtra("category", bundles.category);
        bundles.startActivity(intent);
    }
}
