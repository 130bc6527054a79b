package com.dorvonia.tizi.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.dorvonia.tizi.activity.MapActivity;
import com.dorvonia.tizi.activity.MapInActivity;

/**
 * The navigation choice of the home page: 0 out of the park, 1 inside the park.
 */
public class NavigationModeListener implements DialogInterface.OnClickListener {
    public final DriverHomeFragment fragment;

    public NavigationModeListener(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(fragment.getContext(), which == 0 ? MapActivity.class : MapInActivity.class));
    }
}
