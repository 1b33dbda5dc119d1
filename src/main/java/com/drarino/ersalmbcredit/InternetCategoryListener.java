/*
 * Click handler that starts Bundles_type with category "internet" and the owning
 * Services_actiivty's carrierName as network; carrierName is read on each click, so later changes
 * to it are picked up.
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

class InternetCategoryListener implements View.OnClickListener {
   final Services_actiivty activity;

   InternetCategoryListener(Services_actiivty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, Bundles_type.class);
      intent.putExtra("network", this.activity.carrierName);
      intent.putExtra("category", "internet");
      this.activity.startActivity(intent);
   }
}
