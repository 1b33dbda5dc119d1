/*
 * Forwards each tap to showAddCreditDialog on the Services_actiivty passed in at construction; the
 * tapped view itself is never read.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * Opens the add-credit dialog on the held Services_actiivty.
 */
class AddCreditClickListener implements View.OnClickListener {
   final Services_actiivty activity;

   AddCreditClickListener(Services_actiivty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.showAddCreditDialog();
   }
}
