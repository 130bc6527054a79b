/*
 * Opens EvolutionActivity through start2 whenever the adapter reports changed text. It passes the
 * new text and the market fragment's useCouponType, read at each change rather than when the
 * listener is built.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.activity.EvolutionActivity;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;

public class MarketItemListener implements BaseViewHolderAdapter.TextChangeListener {

    public final MarketFragment marketFragment;

    public MarketItemListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override
    public void onTextChanged(String str) {
        EvolutionActivity.start2(marketFragment.getActivity(), marketFragment.useCouponType, str);
    }

}
