/*
 * Keeps the Services_actiivty given at construction and, on any tap, calls its
 * showSendCreditMbDialog; the tapped view is not consulted.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * Opens the send-credit MB dialog on the held Services_actiivty.
 */
class SendCreditClickListener implements View.OnClickListener {
   final Services_actiivty activity;

   SendCreditClickListener(Services_actiivty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.showSendCreditMbDialog();
   }
}
