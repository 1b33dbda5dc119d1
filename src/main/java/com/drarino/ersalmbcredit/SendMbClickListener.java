/*
 * Lets one send-MB control serve both carriers that have a send dialog. It reads carrierName at
 * tap time rather than at construction, so the dialog shown follows the activity's current field.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * Picks the send dialog by carrierName. Only roshan and etisalat open one, and any other carrier
 * leaves the tap without effect. carrierName must be non-null.
 */
class SendMbClickListener implements View.OnClickListener {
   final Services_actiivty activity;

   SendMbClickListener(Services_actiivty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      if(this.activity.carrierName.equals("roshan")) {
         this.activity.showSendMbDialog();
      } else if(this.activity.carrierName.equals("etisalat")) {
         this.activity.showSendMbEtisalatDialog();
      }

   }
}
