/*
 * Hosts MessageFragment in the content container. init adds the fragment only when the container
 * is empty, so a recreated activity whose restored fragment is already present does not get a
 * second copy.
 */
package com.solvovo.mobile.vk.mian;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;

public class MessageAcitivity extends NiuBaseActivity {
    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_message_layout);
        FragmentManager manager=getSupportFragmentManager();
        if (manager.findFragmentById(R.id.content) == null) {
            FragmentTransaction transaction=manager.beginTransaction();
            transaction.add(R.id.content,new MessageFragment());
            transaction.commit();
        }
    }
}
