/*
 * Shows the inventory screen by inflating its layout and placing a CsgoSteamFragment into the
 * rl_steam_content container, so this fragment only hosts that child.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment.packfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.ngps.ui.fragment.steamfragment.CsgoSteamFragment;

/**
 * Steam库存：显示Steam账户中可存入背包的物品（CS:GO）
 */
public class SteamFragment extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_steam_layout, container, false);
        // The child manager restores its fragments when the view is recreated, so adding only into
        // an empty container avoids a second copy, for example after rotation.
        if (getChildFragmentManager().findFragmentById(R.id.rl_steam_content) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.rl_steam_content, new CsgoSteamFragment()).commit();
        }
        return view;
    }
}
