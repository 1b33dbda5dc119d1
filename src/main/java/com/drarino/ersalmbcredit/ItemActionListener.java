package com.drarino.ersalmbcredit;

import android.view.View;
import android.widget.Toast;

class ItemActionListener implements View.OnClickListener {

    final OfferAdapter adapter;
    final int position;

    ItemActionListener(OfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // "not" means the item cannot be activated, so only a toast is shown.
        if (adapter.items.get(position).getActionCode().equals("not"))
            Toast.makeText(adapter.activity, "قابل اجرا نمیباشد", Toast.LENGTH_SHORT).show();
        else {
            // A call dials adapter.dialCode, ignoring the item's actionCode.
            if (adapter.items.get(position).getActionType().equals("call"))
                adapter.callNumber(adapter.dialCode);
            else if (adapter.items.get(position).getActionType().equals("sms")) {
                // etisalat and mtn items send altMessage; every other network sends message.
                if (adapter.items.get(position).getNetwork().equals("etisalat") || adapter.items.get(position).getNetwork().equals("mtn"))
                    adapter.sendSms(adapter.items.get(position).getActionCode(), adapter.items.get(position).getAltMessage());
                else
                    adapter.sendSms(adapter.items.get(position).getActionCode(), adapter.items.get(position).getMessage());

            }
        }
    }
}
