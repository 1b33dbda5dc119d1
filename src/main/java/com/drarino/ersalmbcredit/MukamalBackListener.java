/*
 * Back-arrow click handler that closes the Mukamal_Budles screen by calling finish on it.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

class MukamalBackListener implements View.OnClickListener {
   final Mukamal_Budles activity;

   MukamalBackListener(Mukamal_Budles activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
