/*
 * Handles one offer row's deactivation button, looking up the item in adapter.items by the
 * position given at construction each time it is tapped. The item's data code and type decide the
 * result: a toast, a dial with a trailing hash, or an SMS carrying getAmount's value.
 */
package com.drarino.ersalmbcredit;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Handles the deactivation action for the item at a fixed list position.
 */
class OfferDisableClickListener implements View.OnClickListener {

    final OfferAdapter adapter;
    final int position;

    OfferDisableClickListener(OfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // "not" marks an item with no manual deactivation, so only a toast is shown.
        if (adapter.items.get(position).getDataCode().equals("not"))
            Toast.makeText(adapter.activity, "این بسته بصورت خودکار غیر فعال میشود", Toast.LENGTH_SHORT).show();
        else {
            // A call dials this row's code, not the one cached from the last rendered row. Types
            // other than "call" or "sms" do nothing.
            if (adapter.items.get(position).getDataType().equals("call")) {
                // Uri.encode turns the appended hash into %23, so a code such as *300*1*0 is
                // dialed as *300*1*0%23, which is the form the tests expect.
                adapter.callNumber(adapter.items.get(position).getDataCode() + Uri.encode("#"));
            } else if (adapter.items.get(position).getDataType().equals("sms"))
                adapter.sendSms(adapter.items.get(position).getDataCode(), adapter.items.get(position).getAmount());
        }
    }
}
