/*
 * Shows a driver payment screen where two fragments share one container: a main payment page and a
 * wallet page. Both fragments are added once in initView, and later the screen only hides one and
 * shows the other, addressed by their index in the fragments list. selectPayType opens the wallet
 * page and uses the chosen type to decide between a fixed title and the radio tabs. Pay-result
 * events are shown as a dialog only while the screen is resumed. Confirming that dialog returns to
 * the main page and reloads its summary.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.compat.CommonDialog;
import com.dorvonia.tizi.fragment.DriverPayCardFragment;
import com.dorvonia.tizi.fragment.DriverPayMainFragment;
import com.dorvonia.tizi.util.MyActivityManager;

import com.dorvonia.tizi.event.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机支付页,在支付主页和钱包页之间切换
 *
 * DriverPayActivity
 */

public class DriverPayActivity extends BaseActivity {

  /**
   * Matches the oil-wallet pay type, case 0 in selectPayType.
   */
  public static final int DEFAULT_VALUE = 0;

  /**
   * Index 0 holds mainFragment and index 1 holds cardFragment. switchFragment depends on this
   * order, so it must not change.
   */
  public List<Fragment> fragments = new ArrayList<Fragment>();
  public DriverPayMainFragment mainFragment;
  public DriverPayCardFragment cardFragment;
  /**
   * 设置当前的支付类型
   * -1表示未选择
   * 0为钱包(油)
   * 1为钱包(气)
   */
  public int selectedPayType = -1;

  @BindView(R.id.radio_group)
  public RadioGroup mRadioGroup;
  @BindView(R.id.radioButton)
  public RadioButton radioBtn;
  @BindView(R.id.radioButton2)
  public RadioButton radioBtn1;
  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.fragment_container)
  public FrameLayout container;
  @BindView(R.id.back)
  public ImageView back;

  //页面是否在前台显示
  public boolean resumed = false;

  /**
   * 用来隐藏fragment0,显示fragment1
   */
  public final void switchFragment(int frag0, int frag1) {
    // Call this only after initView has added both fragments; before that, fragments.get throws
    // IndexOutOfBoundsException. The fragments stay attached, so hiding and showing keeps each
    // one's state.
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.hide(fragments.get(frag0));
    transaction.show(fragments.get(frag1));
    transaction.commit();
  }

  @Override
  public void initView() {
    // Both fragments are added in a single transaction, with the wallet page hidden, so the main
    // page shows first without the wallet page ever being drawn.
    mainFragment = new DriverPayMainFragment();
    cardFragment = new DriverPayCardFragment();
    fragments.add(mainFragment);
    fragments.add(cardFragment);
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.add(R.id.fragment_container, fragments.get(0));
    transaction.add(R.id.fragment_container, fragments.get(1));
    transaction.hide(fragments.get(1));
    transaction.show(fragments.get(0));
    transaction.commit();
    back.setOnClickListener(new MultiClickListener(this));
    mRadioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));
  }

  //切换到钱包页,并按支付类型设置标题
  public void selectPayType(int type) {
    // Checking the second radio button and switching from index 0 to 1 happens for every type,
    // even -1.
    selectedPayType = type;
    radioBtn1.setChecked(true);
    switchFragment(0, 1);
    // Type 0 or 1 hides the radio group and shows a wallet title; for example, type 1 shows
    // "钱包(气)". Type -1 brings back the radio tabs and sets the second label to "钱包". Any other
    // value changes neither the title nor the tabs.
    switch (selectedPayType) {
      case DEFAULT_VALUE:
        setTitleMode(true);
        title.setText("钱包(油)");
        break;
      case 1:
        setTitleMode(true);
        title.setText("钱包(气)");
        break;
      case -1:
        setTitleMode(false);
        radioBtn1.setText("钱包");
        break;
    }
  }

  /**
   * Delivered on the main thread, because it changes views and fragments.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void payResult(final PayResultEvent resultEvent) {
    // An event that arrives while the screen is paused is dropped, not kept for later.
    if (resumed) {
      // The dialog is built on whatever activity is current according to MyActivityManager, not
      // always on this one.
      final CommonDialog dialog =
              new CommonDialog(MyActivityManager.getInstance().getCurrentActivity());
      dialog.title = "提醒！";
      dialog.message = resultEvent.message;
      dialog.hideNegative = true;
      dialog.listener = new CommonDialog.DialogListener() {
        @Override
        public void onConfirm() {
          dialog.dismiss();
          // Confirming moves the tabs and the fragments back to the main page, then asks it to
          // reload its summary so the result of the payment shows.
          radioBtn.setChecked(true);
          switchFragment(1, 0);
          mainFragment.loadSummary();
        }

        @Override
        public void onCancel() {
          dialog.dismiss();
        }
      };
      dialog.show();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_driver_pay;
  }

  /**
   * true shows the single title and hides the radio tabs; false does the reverse. The two are
   * never visible at the same time.
   */
  public final void setTitleMode(boolean titleMode) {
    if (titleMode) {
      mRadioGroup.setVisibility(View.GONE);
      title.setVisibility(View.VISIBLE);
    } else {
      mRadioGroup.setVisibility(View.VISIBLE);
      title.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cleared here and set again in onResume, so payResult only shows dialogs while the page is in
    // the foreground.
    resumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
  }
}
