/*
 * Opens the monthly bundle list, choosing the target screen by category and forwarding type
 * "monthly" with the screen's network and category.
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

class MonthlyBundleListener implements View.OnClickListener {

    final Bundles_type bundles;

    MonthlyBundleListener(Bundles_type bundles) {
        this.bundles = bundles;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A category equal to "mukamal" selects Mukamal_Budles and any other selects
        // Internet_Budles; equals on a null category would throw.
        if (bundles.category.equals("mukamal"))
            intent = new Intent(bundles, Mukamal_Budles.class);
        else
            intent = new Intent(bundles, Internet_Budles.class);
        intent.putExtra("type", "monthly");
        intent.putExtra("network", bundles.network);
        intent.putExtra("category", bundles.category);
        bundles.startActivity(intent);
    }
}
