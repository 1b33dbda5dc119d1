package com.drarino.ersalmbcredit;

import android.view.View;
import android.widget.Toast;

/**
 * Handles the deactivation action for the item at a fixed list position.
 */
class ItemCallListener implements View.OnClickListener {

    final OfferAdapter adapter;
    final int position;

    ItemCallListener(OfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // "not" marks an item with no manual deactivation, so only a toast is shown.
        if (adapter.items.get(position).getDeactivationCode().equals("not"))
            Toast.makeText(adapter.activity, "این بسته بصورت خودکار غیر فعال میشود", Toast.LENGTH_SHORT).show();
        else {
            // A call dials adapter.dataCode, not the item's own code. Types other than "call" or
            // "sms" do nothing.
            if (adapter.items.get(position).getDeactivationType().equals("call")) {
                adapter.callNumber(adapter.dataCode);
            } else if (adapter.items.get(position).getDeactivationType().equals("sms"))
                adapter.sendSms(adapter.items.get(position).getDeactivationCode(), adapter.items.get(position).getMessage());
        }
    }
}
