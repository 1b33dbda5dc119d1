package com.drarino.ersalmbcredit;

import android.view.View;

/**
 * A call dials adapter.callCode. An SMS sends the item's message to its secondary code.
 */
class ItemSecondaryCallListener implements View.OnClickListener {

    final OfferAdapter adapter;
    final int position;

    ItemSecondaryCallListener(OfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any other secondary type does nothing.
        if (adapter.items.get(position).getSecondaryType().equals("call"))
            adapter.callNumber(adapter.callCode);
        else if (adapter.items.get(position).getSecondaryType().equals("sms"))
            adapter.sendSms(adapter.items.get(position).getSecondaryCode(), adapter.items.get(position).getMessage());
    }
}
