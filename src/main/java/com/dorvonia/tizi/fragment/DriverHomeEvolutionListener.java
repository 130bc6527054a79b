/*
 * Opens EvolutionActivity through start2 when the adapter reports a text change. It passes the
 * fragment's initialStatus together with the waybill number the adapter supplies.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.activity.EvolutionActivity;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;

public class DriverHomeEvolutionListener implements BaseViewHolderAdapter.TextChangeListener{
    public final DriverHomeFragment fragment;

    public DriverHomeEvolutionListener(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(String waybillNumber) {
        EvolutionActivity.start2(fragment.getActivity(), fragment.initialStatus, waybillNumber);
    }
}
