/*
 * Reads the item at the stored position from adapter.items on every tap. It passes the item's call
 * code to the adapter's callNumber, with an encoded trailing hash, or to sendSms, choosing by call
 * kind.
 */
package com.drarino.ersalmbcredit;

import android.net.Uri;
import android.view.View;

/**
 * A call dials the item's own call code. An SMS sends the item's message to its secondary code.
 */
class OfferEnableClickListener implements View.OnClickListener {

    final OfferAdapter adapter;
    final int position;

    OfferEnableClickListener(OfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any other secondary type does nothing.
        if (adapter.items.get(position).getCallKind().equals("call"))
            adapter.callNumber(adapter.items.get(position).getCallCode() + Uri.encode("#"));
        else if (adapter.items.get(position).getCallKind().equals("sms"))
            adapter.sendSms(adapter.items.get(position).getCallCode(), adapter.items.get(position).getAmount());
    }
}
