/*
 * Click handler that starts Bundles_type with category "mukamal" and the owning
 * Services_actiivty's carrierName, read at click time, following the same pattern as the call,
 * internet and sms listeners.
 */
package com.drarino.ersalmbcredit;

import android.content.Intent;
import android.view.View;

class MukamalCategoryListener implements View.OnClickListener {
   final Services_actiivty activity;

   MukamalCategoryListener(Services_actiivty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, Bundles_type.class);
      intent.putExtra("network", this.activity.carrierName);
      intent.putExtra("category", "mukamal");
      this.activity.startActivity(intent);
   }
}
