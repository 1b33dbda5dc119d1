/*
 * Handles one row's balance-check button. Depending on the Offer's kind, it dials the dial code,
 * opens an SMS carrying it, or shows a toast when the code is "not".
 */
package com.drarino.ersalmbcredit;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ItemCheckBalanceClickListener implements View.OnClickListener {
    final BundleAdapter adapter;
    final int position;

    ItemCheckBalanceClickListener(BundleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // "not" marks offers without a balance check, so no call or message is started.
        if(this.adapter.items.get(this.position).getDialCode().equals("not")) {
            Toast.makeText(this.adapter.activity, "قابل اجرا نمیباشد", Toast.LENGTH_SHORT).show();
        } else if(this.adapter.items.get(this.position).getKind().equals("call")) {
            // Use this row's code, not the one cached from the last rendered row
            this.adapter.dial(this.adapter.items.get(this.position).getDialCode() + Uri.encode("#"));
        } else if(this.adapter.items.get(this.position).getKind().equals("sms")) {
            // For SMS the dial code is the message body; the recipient is getAmount() unless
            // getBonus() is one of these two values, in which case getPlan() is used.
            if(!this.adapter.items.get(this.position).getBonus().equals("etisalat") && !this.adapter.items.get(this.position).getBonus().equals("mtn")) {
                this.adapter.sendSms(this.adapter.items.get(this.position).getAmount(), this.adapter.items.get(this.position).getDialCode());
            } else {
                this.adapter.sendSms(this.adapter.items.get(this.position).getPlan(), this.adapter.items.get(this.position).getDialCode());
            }
        }

    }
}
