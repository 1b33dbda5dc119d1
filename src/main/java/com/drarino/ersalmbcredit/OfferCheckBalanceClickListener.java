/*
 * Handles the balance-check button of one offer row. On every click it reads the row's item from
 * adapter.items by the position fixed at construction. Depending on that item's dial code, kind
 * and network, it shows a toast, dials through the adapter, or sends an SMS through the adapter.
 */
package com.drarino.ersalmbcredit;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OfferCheckBalanceClickListener implements View.OnClickListener {

    final OfferAdapter adapter;
    /**
     * Used as an index into adapter.items on each click, so the list must still hold this index
     * when the button is tapped.
     */
    final int position;

    OfferCheckBalanceClickListener(OfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Kinds other than call and sms fall through both branches, and the click then does nothing.
     */
    @Override
    public void onClick(View v) {

        // "not" means the item cannot be activated, so only a toast is shown.
        if (adapter.items.get(position).getDialCode().equals("not"))
            Toast.makeText(adapter.activity, "قابل اجرا نمیباشد", Toast.LENGTH_SHORT).show();
        else {
            // A call dials this row's code, not the one cached from the last rendered row.
            if (adapter.items.get(position).getKind().equals("call"))
                adapter.callNumber(adapter.items.get(position).getDialCode() + Uri.encode("#"));
            else if (adapter.items.get(position).getKind().equals("sms")) {
                // etisalat and mtn items send altMessage; every other network sends message.
                if (adapter.items.get(position).getNetwork().equals("etisalat") || adapter.items.get(position).getNetwork().equals("mtn"))
                    adapter.sendSms(adapter.items.get(position).getDialCode(), adapter.items.get(position).getPlan());
                else
                    adapter.sendSms(adapter.items.get(position).getDialCode(), adapter.items.get(position).getAmount());

            }
        }
    }
}
