/*
 * Forwards each tap to showBorrowMbDialog on the Services_actiivty stored at construction; which
 * view was tapped makes no difference.
 */
package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * Opens the borrow MB dialog on the held Services_actiivty.
 */
class BorrowMbClickListener implements View.OnClickListener {
   final Services_actiivty activity;

   BorrowMbClickListener(Services_actiivty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.showBorrowMbDialog();
   }
}
