/*
 * Inflates a container layout and places one CsgoNoBindingFragment in its rl_pack_content slot
 * through the child fragment manager.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment.nobinding;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvovo.mobile.vk.R;

/**
 * 未绑定Steam的用户的背包：只查看背包中的物品（CS:GO）
 */
public class MePacknoSteamFragment extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_me_pack_nosteam_layout, container, false);
        // The lookup skips the transaction when the manager has restored a child, so the restored
        // child and its state are kept instead of being replaced by a fresh one.
        if (getChildFragmentManager().findFragmentById(R.id.rl_pack_content) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.rl_pack_content, new CsgoNoBindingFragment()).commit();
        }
        return view;
    }
}
