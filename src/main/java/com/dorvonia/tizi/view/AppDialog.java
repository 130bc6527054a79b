/*
 * Builds the app's modal dialogs as static factories. Each factory inflates a layout into a plain
 * Dialog styled default_dialog_style, fills its views from the arguments, wires the buttons, and
 * returns the dialog unshown so the caller decides when to show it. Button presses go back to the
 * caller through the nested callback interfaces, and the commit path usually dismisses the dialog
 * before or after the callback. Two groups of state are static and shared by every dialog. One is
 * the evaluation level chosen in the rating dialog, read back through getEvaluationLevel. The
 * other is the captcha-passed flag plus one Timer used to reset the captcha slider after each
 * attempt. Because of this, building a new rating or captcha dialog resets that state for any
 * dialog already open.
 */
package com.dorvonia.tizi.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.captchaview.Captcha;
import com.dorvonia.tizi.view.captchaview.MyCaptchaView;
import com.dorvonia.tizi.view.captchaview.MyDefaultCaptchaStrategy;
import com.tamsiree.rxkit.RxImageTool;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.util.LogUtil;

import androidx.core.content.ContextCompat;

/**
 * Dialog subclass whose only customisation is the window layout applied in init. None of the
 * static factories below instantiate it; each returns a plain Dialog.
 */
public class AppDialog extends Dialog {

    /**
     * Delegates with R.style.AppDialog, so the theme check in the two-argument constructor always
     * passes and init always runs on this path.
     */
    public AppDialog(Context context) {
        this(context, R.style.AppDialog);
    }

    public AppDialog(Context context, int theme) {
        super(context, theme);
        // init runs only for the AppDialog theme. Any other theme keeps the window attributes that
        // theme supplies.
        if (theme == R.style.AppDialog) {
            init();
        }
    }

    /**
     * Commit callback used by most factories; it receives the clicked commit button as the view.
     */
    public interface OnClickListener {
        void onCommitClickListener(View view);
    }

    /**
     * Cancel callback; of the factories here, only createMsgDialog takes one.
     */
    public interface OnCancelClickListener {
        void onCancelClickListener(View view);
    }

    /**
     * Receives the level as one of the four code strings below, plus the text box contents, which
     * can be empty when the box was hidden.
     */
    public interface EvolutionCommitListener {
        void CommitListener(View view, String evaluationLevel, String content);
    }


    //满意模式
    private static String ismy = "3";
    /**
     * Level codes are "0" for not satisfied, "1" for SO_STY, "2" for satisfied and "3" for
     * perfect. The current level in ismy starts at "3", the same value as PERFECT_STY.
     */
    private static String SO_STY = "1";
    //不满意
    private static String NOT_STY = "0";
    //满意
    private static String STY = "2";
    //完美模式
    private static String PERFECT_STY = "3";
    /**
     * Single timer shared by every captcha dialog. A cancelled java.util.Timer cannot accept new
     * tasks, so each cancel below is paired with setting it to null, and each schedule site first
     * creates a new Timer when it is null.
     */
    public static Timer timer = new Timer();
    /**
     * True only after a successful captcha slide, until the next refresh, failure, max-failure or
     * new captcha dialog clears it. The captcha dialog's commit button reads it as its gate.
     */
    public static boolean isCarp = false;

    /**
     * 创建可输入提示弹出框
     *
     * @param context
     * @param evolutionCommitListener
     * @return
     */
    public static final Dialog createEvolutionDialog(Context context, final EvolutionCommitListener evolutionCommitListener) {
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        // Inflated with a null parent, so the layout root gets its size from the dialog window and
        // not from a parent's layout params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_transportation_evaluation, null);
        dialog.setContentView(contentView);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        final EditText et_content = contentView.findViewById(R.id.et_content);
        // Starts hidden because the default level set on the next line is "perfect", which needs
        // no written reason.
        et_content.setVisibility(View.GONE);
        // Resets the shared static level each time a rating dialog is built, so a choice made in
        // an earlier dialog does not carry over into this one.
        AppDialog.setEvaluationLevel(PERFECT_STY);
        RadioGroup rg = contentView.findViewById(R.id.evaluation_rg);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content;
                // Read even when the box is hidden. Text typed before the user switched to a
                // satisfied level is still passed to the callback.
                content = et_content.getText().toString();
                // Only levels "0" and "1" need a reason. An empty box gives one toast and a text
                // under 10 chars another, and both return early with the dialog still open. For
                // example, with level "1", an 8-character text is rejected and a 12-character text
                // passes.
                if (AppDialog.getEvaluationLevel().equals(NOT_STY) || AppDialog.getEvaluationLevel().equals(SO_STY)) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show(context, R.string.dissatisfaction_why);
                        return;
                    } else if (content.length() < 10) {
                        ToastUtil.show(context, R.string.content_length_lessthan_ten);
                        return;
                    }
                }
                // The level is read again from the static field, so the value passed is whatever
                // the radio group last set, or "3" if nothing was checked.
                evolutionCommitListener.CommitListener(v, AppDialog.getEvaluationLevel(), content);
                // Dismissed only after the callback returns, and only when validation passed.
                dialog.dismiss();
            }
        });
        // Each checked button stores its level code and shows the reason box only for the two
        // negative levels. A checked id outside these four cases leaves both the level and the box
        // unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_dissatisfied:
                        AppDialog.setEvaluationLevel(NOT_STY);
                        et_content.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_so_sty:
                        AppDialog.setEvaluationLevel(SO_STY);
                        et_content.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_satisfied:
                        AppDialog.setEvaluationLevel(STY);
                        et_content.setVisibility(View.GONE);
                        break;
                    case R.id.rb_perfect_sty:
                        AppDialog.setEvaluationLevel(PERFECT_STY);
                        et_content.setVisibility(View.GONE);
                        break;
                }
            }
        });
        return dialog;
    }

    /**
     * 创建带标题和内容的Alert对话框
     *
     * @param context
     * @param title
     * @param content
     * @param onClickListener
     * @return
     */
    public static final Dialog createAlertDialog(Context context, int title, int content, final OnClickListener onClickListener) {
        // Uses the same title/content layout as createAlertStrDialog, createMsgDialog and both
        // permission dialogs. Here the title and content are string resource ids.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_defult_title_content, null);
        dialog.setContentView(contentView);
        TextView titleView = contentView.findViewById(R.id.title_show);
        TextView contentView1 = contentView.findViewById(R.id.message_show);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        titleView.setText(title);
        // The commit label gets the app's blue color from resources, resolved through
        // ContextCompat for older API levels.
        commitBtn.setTextColor(ContextCompat.getColor(context, R.color.blue));
        contentView1.setText(content);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OneClickUtil decides whether this tap follows the previous one too quickly. If
                // it does, the tap only shows the click_fast toast and leaves the dialog open.
                if (!OneClickUtil.isFastDoubleClick()) {
                    // Dismissed before the callback runs, so the callback executes with this
                    // dialog already closing.
                    dialog.dismiss();
                    onClickListener.onCommitClickListener(v);
                } else {
                    ToastUtil.showShort(context, context.getResources().getString(R.string.click_fast));
                }
            }
        });
        return dialog;
    }

    /**
     * 创建带标题和内容的Alert对话框
     *
     * @param context
     * @param title
     * @param content
     * @param onClickListener
     * @return
     */
    public static final Dialog createAlertStrDialog(Context context, int title, String content, final OnClickListener onClickListener) {
        // Same as createAlertDialog except the content is a ready-made String rather than a
        // resource id; the title is still a resource id.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_defult_title_content, null);
        dialog.setContentView(contentView);
        TextView titleView = contentView.findViewById(R.id.title_show);
        TextView contentView1 = contentView.findViewById(R.id.message_show);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        titleView.setText(title);
        commitBtn.setTextColor(ContextCompat.getColor(context, R.color.blue));
        contentView1.setText(content);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!OneClickUtil.isFastDoubleClick()) {
                    dialog.dismiss();
                    onClickListener.onCommitClickListener(v);
                } else {
                    ToastUtil.showShort(context, context.getResources().getString(R.string.click_fast));
                }
            }
        });
        return dialog;
    }

    /**
     * 创建带标题和内容的Alert对话框(添加验证码)
     *
     * @param context
     * @param title
     * @param content
     * @param onClickListener
     * @return
     */
    public static Dialog createCapImgAlertDialog(Context context, int title, int content, final OnClickListener onClickListener) {
        // Adds a slide captcha that must be solved before the commit button does anything. Result
        // callbacks set the static isCarp flag and schedule a reset of the captcha on the shared
        // timer.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sale_enter_capimg, null);
        dialog.setContentView(contentView);
        TextView titleView = contentView.findViewById(R.id.title_show);
        TextView contentView1 = contentView.findViewById(R.id.message_show);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        titleView.setText(title);
        MyCaptchaView captcha = contentView.findViewById(R.id.captCha);
        // The refresh icon is looked up inside the captcha view, not inside the dialog root.
        ImageView refreshView = captcha.findViewById(R.id.refresh);
        captcha.findViewById(R.id.vertifyView);
        Drawable drawable = refreshView.getDrawable();
        // Tints the refresh icon white with SRC_ATOP, which keeps the icon's alpha shape and
        // replaces its colors.
        drawable.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        refreshView.setImageDrawable(drawable);
        captcha.setMaxFailedCount(-1);
        // Block size is 70 dp converted to pixels for the current screen density.
        captcha.setBlockSize(RxImageTool.dp2px(context, 70));
        // The captcha strategy supplies the puzzle drawing behaviour.
        captcha.setCaptchaStrategy(new MyDefaultCaptchaStrategy(context));
        // Cancels any reset still pending from an earlier captcha dialog so it cannot fire into
        // this one. The field is then nulled because the cancelled instance can no longer schedule
        // tasks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Bound to the looper of the calling thread; the no-argument Handler constructor throws if
        // that thread has no Looper. Timer tasks run on the Timer's own background thread, and
        // they post through this handler so captcha.reset touches views on the thread that built
        // them.
        Handler handler = new Handler();
        // Clears a success left over from an earlier dialog, so this dialog's commit starts
        // locked.
        setCarp(false);
        captcha.setRefreshClickListener(new MyCaptchaView.ClickListener() {
            @Override
            public void refreshClick() {
                LogUtil.d("---refreshClick---");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                setCarp(false);
            }
        });
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                LogUtil.d("---onAccess---");
                setCarp(true);
                LogUtil.d("验证成功");
                // Recreated here because the dialog setup, refresh or cancel may have cancelled
                // and nulled the shared timer.
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                captcha.reset(false);

                            }
                        });
                    }
                }, 5000);
                return "验证通过,耗时" + time + "毫秒";
            }

            @Override
            public String onFailed(int count) {
                LogUtil.d("---onFailed---");
                setCarp(false);
                LogUtil.d("验证失败");
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                captcha.reset(false);
                            }
                        });
                    }
                }, 800);
                return "验证失败";
            }

            @Override
            public String onMaxFailed() {
                LogUtil.d("---onMaxFailed---");
                setCarp(false);
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                captcha.reset(true);
                            }
                        });
                    }
                }, 800);
                return "验证失败";
            }
        });
        //设置模式
        captcha.setMode(Captcha.MODE_BAR);
        // The content resource id is applied here, after the captcha setup; the cancel and commit
        // listeners follow.
        commitBtn.setTextColor(ContextCompat.getColor(context, R.color.blue));
        contentView1.setText(content);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            // Stops the shared timer before dismissing, so no delayed reset is posted to the
            // captcha of a closed dialog.
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                dialog.dismiss();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit works only after a successful slide. Otherwise the crap_code toast is
                // shown and the dialog stays open.
                if (AppDialog.isCarp()) {
                    if (!OneClickUtil.isFastDoubleClick()) {
                        // Unlike createAlertDialog, the callback runs first and the dialog is
                        // dismissed afterwards.
                        onClickListener.onCommitClickListener(v);
                        dialog.dismiss();
                    } else {
                        ToastUtil.showShort(context, context.getResources().getString(R.string.click_fast));
                    }
                } else {
                    ToastUtil.showShort(context, context.getResources().getString(R.string.crap_code));
                }
            }
        });
        return dialog;
    }

    /**
     * 创建带标题和按钮的Alert对话框(提货确认预约创建)
     *
     * @param context
     * @param saleAppointEnter
     * @param title
     * @param content
     * @param onClickListener
     * @return
     */
    public static final Dialog createSaleEnterDialog(Context context, SaleAppointEnter saleAppointEnter, int title, int content, final OnClickListener onClickListener) {
        // Shows a summary of a SaleAppointEnter pickup appointment and keeps the commit button
        // locked for a six-second countdown before it accepts taps.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sale_enter, null);
        dialog.setContentView(contentView);
        TextView titleView = contentView.findViewById(R.id.title_show);
        TextView warehouse = contentView.findViewById(R.id.item_ck_name);
        TextView time = contentView.findViewById(R.id.unloading_time_period);
        TextView carType = contentView.findViewById(R.id.tv_car_type);
        TextView product_goods = contentView.findViewById(R.id.tv_item_steel_goods);
        warehouse.setText(saleAppointEnter.getWarehouseName());
        // Joins date and start time with one space, so date D and time T display as "D T".
        time.setText(String.format("%s %s", saleAppointEnter.getAfspeakDate(), saleAppointEnter.getStartTime()));
        carType.setText(saleAppointEnter.getRequestCarType());
        product_goods.setText(saleAppointEnter.getProductName());
        RelativeLayout remakeRlay = contentView.findViewById(R.id.rl_remark);
        LinearLayout singleLoadLayout = contentView.findViewById(R.id.ll_sigle_load);
        TextView mDireTv = contentView.findViewById(R.id.item_steel_direction);
        TextView mSingleLoadTv = contentView.findViewById(R.id.tv_sigle_load);
        // The direction line is shown only when the province field is non-empty. The city is
        // appended after an underscore when present, so province A and city B give the prefix
        // followed by "A_B", and province A alone gives the prefix followed by "A".
        if (TextUtils.isEmpty(saleAppointEnter.getShengName())) {
            mDireTv.setVisibility(View.GONE);
        } else {
            mDireTv.setVisibility(View.VISIBLE);
            mDireTv.setText(TextUtils.isEmpty(saleAppointEnter.getShiName()) ? String.format("方向： %s", saleAppointEnter.getShengName()) : String.format("方向： %s_%s", saleAppointEnter.getShengName(), saleAppointEnter.getShiName()));
        }
        // The remark row here and the extra button below are always hidden in this dialog.
        remakeRlay.setVisibility(View.GONE);
        Button button = contentView.findViewById(R.id.btn_sappoint_enter);
        TextView contentView1 = contentView.findViewById(R.id.message_show);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        final Button commitBtn = contentView.findViewById(R.id.commit_btn);
        titleView.setText(title);
        commitBtn.setTextColor(ContextCompat.getColor(context, R.color.blue));
        button.setVisibility(View.GONE);
        // Counts down 6000 ms in 1000 ms steps. CountDownTimer delivers ticks through a handler
        // after start() returns, so the setOnClickListener call further down, which makes the
        // button clickable, is overridden again by the first tick.
        new CountDownTimer(6 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Reapplied on every tick, so the button stays unclickable until onFinish.
                commitBtn.setClickable(false);//倒计时过程设置点击无效
                // Uses integer division of the remaining milliseconds, so 5999 ms shows 5 followed
                // by the seconds unit.
                commitBtn.setText(l / 1000 + "秒");
                SpannableString str = new SpannableString(commitBtn.getText().toString());
                ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.RED);
                // Colors the first two characters red. The remaining count is at most 6, so the
                // label is always one digit plus the unit, and the span covers the whole label.
                str.setSpan(foregroundColor, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                commitBtn.setText(str);
            }

            @Override
            public void onFinish() {
                // Restores the confirm label and makes the button clickable once the countdown
                // ends.
                commitBtn.setText("确定");
                commitBtn.setClickable(true);
            }
        }.start();
        contentView1.setText(content);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies the caller.
                dialog.dismiss();
                onClickListener.onCommitClickListener(v);
            }
        });
        return dialog;
    }

    /**
     * 创建带磅单信息的Alert对话框
     *
     * @param context
     * @param warehouse
     * @param productName
     * @param planNo
     * @param mstr
     * @param pstr
     * @param jstr
     * @param onClickListener
     * @return
     */
    public static final Dialog createPoundsAlertDialog(Context context, String warehouse, String productName, String planNo, String mstr, String pstr, String jstr, final OnClickListener onClickListener) {
        // Shows weighbridge values: a supplier row, the goods, the plan number and three weight
        // strings, all passed in already formatted.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pounds, null);
        dialog.setContentView(contentView);
        TextView warehouseView = contentView.findViewById(R.id.supply_value);
        TextView productNameView = contentView.findViewById(R.id.goods_value);
        TextView planNoView = contentView.findViewById(R.id.carnum_value);
        RelativeLayout warehouseLayout = contentView.findViewById(R.id.rl_supply);

        // An empty or null warehouse hides its whole row instead of showing a blank value.
        if (TextUtils.isEmpty(warehouse)) {
            warehouseLayout.setVisibility(View.GONE);
        } else {
            warehouseLayout.setVisibility(View.VISIBLE);
            warehouseView.setText(warehouse);
        }
        productNameView.setText(productName);
        planNoView.setText(planNo);

        TextView mFirstPound = contentView.findViewById(R.id.tv_m);
        TextView tv_p = contentView.findViewById(R.id.tv_p);
        TextView tv_j = contentView.findViewById(R.id.tv_j);
        // mstr, pstr and jstr go unchanged into tv_m, tv_p and tv_j, in that order.
        mFirstPound.setText(mstr);
        tv_p.setText(pstr);
        tv_j.setText(jstr);

        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback first, then dismiss.
                onClickListener.onCommitClickListener(v);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 创建版本更新对话框
     *
     * @param context
     * @param isForceUp
     * @param title
     * @param code
     * @param cancelBtnTitle
     * @param content
     * @param isExit
     * @param onClickListener
     * @return
     */
    public static final Dialog createUpdateDialog(Context context, boolean isForceUp, String title, String code, String cancelBtnTitle, String content, boolean isExit, final OnClickListener onClickListener) {
        // Version-update prompt. isForceUp removes every way to close it except the commit button,
        // and isExit makes the cancel button also finish the host activity.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_update_bl, null);
        dialog.setContentView(contentView);
        TextView titleView = contentView.findViewById(R.id.title_show);

        TextView codeView = contentView.findViewById(R.id.version_info);
        TextView contentView1 = contentView.findViewById(R.id.message_show);
        codeView.setText(code);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        // For a forced update the cancel button is hidden, and neither the back key nor an outside
        // touch closes the dialog.
        if (isForceUp) {
            cancelBtn.setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        //赋值
        titleView.setText(title);
        // The text passed as cancelBtnTitle labels the commit button; the cancel button keeps its
        // layout text.
        commitBtn.setText(cancelBtnTitle);
        // Turns each two-character backslash-n sequence into a real line break, so the text "a\nb"
        // as received shows as two lines.
        contentView1.setText(content.replace("\\n", "\n"));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // When isExit is set, the context is cast to Activity and finished. A non-Activity
                // context would throw ClassCastException here.
                if (isExit) {
                    ((Activity) context).finish();
                }
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback first, then dismiss.
                onClickListener.onCommitClickListener(v);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 权限提示，可跳转到应用设置
     *
     * @param context
     * @param str
     * @return
     */
    public static final Dialog createPermissionAlertDialog(Context context, String str, String titleStr, boolean isclose) {
        // str fills the title view and titleStr fills the message view. The commit button opens
        // this app's system settings page.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_defult_title_content, null);
        dialog.setContentView(contentView);
        TextView title = contentView.findViewById(R.id.title_show);
        title.setText(str);
        TextView content = contentView.findViewById(R.id.message_show);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        commitBtn.setText("去设置");
        content.setText(titleStr);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With isclose, cancelling also finishes the host; the context must be an Activity
                // for the cast.
                if (isclose) {
                    ((Activity) context).finish();
                }
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The APPLICATION_DETAILS_SETTINGS action with a "package:" URI opens the system
                // settings page for this app's own package.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(localIntent);
                // Finishes the host right after launching settings when isclose is set, and only
                // then dismisses the dialog.
                if (isclose) {
                    ((Activity) context).finish();
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 权限提示，可跳转到应用设置
     *
     * @param context
     * @param str
     * @return
     */
    public static final Dialog createPermissionAlertDialog(Context context, int str, int titleStr, boolean isclose) {
        // Resource-id overload with the same behaviour: str becomes the title and titleStr the
        // message.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_defult_title_content, null);
        dialog.setContentView(contentView);
        TextView title = contentView.findViewById(R.id.title_show);
        title.setText(str);
        TextView content = contentView.findViewById(R.id.message_show);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        commitBtn.setText("去设置");
        content.setText(titleStr);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isclose) {
                    ((Activity) context).finish();
                }
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(localIntent);
                if (isclose) {
                    ((Activity) context).finish();
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * The four getters below expose the level codes so callers can compare them with the level
     * passed to CommitListener.
     */
    public static String getSty() {
        return STY;
    }

    public static String getSoSty() {
        return SO_STY;
    }

    public static String getNotSty() {
        return NOT_STY;
    }

    public static String getPerfectSty() {
        return PERFECT_STY;
    }

    /**
     * Returns the level last set by any rating dialog, since the value is shared statically.
     */
    public static String getEvaluationLevel() {
        return ismy;
    }

    /**
     * Accepts any string; the rating dialog only ever passes the four code constants.
     */
    public static void setEvaluationLevel(String level) {
        ismy = level;
    }

    /**
     * 创建带标题和单个按钮的Alert对话框
     */
    public static Dialog createSingleBtnDialog(Context context, View.OnClickListener listener, String title, String content) {
        // Single-button notice that both the back key and an outside touch can dismiss.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_single_btn, null);
        dialog.setContentView(contentView);
        TextView titleView = contentView.findViewById(R.id.title_show);
        TextView contentView1 = contentView.findViewById(R.id.message_show);
        titleView.setText(title);
        contentView1.setText(content);
        Button confirm = contentView.findViewById(R.id.confirm_btn);
        // With no listener, the confirm button just dismisses. A caller's listener replaces this
        // default entirely, so it must dismiss the dialog itself if it should close.
        if (listener == null) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            };
        }
        confirm.setOnClickListener(listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 列表选择框
     *
     * @param context
     * @param items
     * @param title
     * @param listener
     * @return
     */
    public static Dialog createListDialog(Context context, List<Map<String, String>> items, String title, AdapterView.OnItemClickListener listener) {
        // Pick-from-list dialog. Tapping an item calls the caller's listener only; the dialog does
        // not dismiss itself.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_list_source, null);
        dialog.setContentView(contentView);
        TextView titleView = contentView.findViewById(R.id.title_show);
        // The title is made visible only for non-empty text. Otherwise the view keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        ListView lvContent = contentView.findViewById(R.id.lv_content);
        // SimpleAdapter binds the value under key "text" of each map to the row's tv_text view;
        // other keys are ignored.
        ListAdapter adapter = new SimpleAdapter(context, items, R.layout.item_text, new String[]{"text"}, new int[]{R.id.tv_text});
        lvContent.setAdapter(adapter);
        // The listener receives the tapped position, which indexes into items.
        lvContent.setOnItemClickListener(listener);
        return dialog;
    }

    /**
     * 创建带标题和内容的Alert对话框
     *
     * @param context
     * @param title
     * @param content
     * @param canceltxt
     * @param committxt
     * @param onClickListener
     * @param onCancelClickListener
     * @return
     */
    public static final Dialog createMsgDialog(Context context, String title, String content, String canceltxt, String committxt, final OnClickListener onClickListener, final OnCancelClickListener onCancelClickListener) {
        // Both listeners are called without null checks, so each must be non-null. Each button
        // dismisses first and then notifies its callback.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_defult_title_content, null);
        dialog.setContentView(contentView);
        TextView titleView = contentView.findViewById(R.id.title_show);
        TextView contentView1 = contentView.findViewById(R.id.message_show);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        titleView.setText(title);
        commitBtn.setTextColor(ContextCompat.getColor(context, R.color.blue));
        commitBtn.setText(committxt);
        cancelBtn.setText(canceltxt);
        contentView1.setText(content);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onCancelClickListener.onCancelClickListener(v);

            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onCommitClickListener(v);

            }
        });
        return dialog;
    }

    /**
     * 创建单选框
     */
    public static final Dialog ccckRadioDialog(Context context, RadioGroup.OnCheckedChangeListener checkedChangeListener, final OnClickListener onClickListener) {
        // Yes/no radio dialog. The caller's listener observes the selection, so the dialog keeps
        // no choice of its own, and commit only notifies and dismisses.
        final Dialog dialog = new Dialog(context, R.style.default_dialog_style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ccck_radio, null);
        dialog.setContentView(contentView);
        RadioGroup ccckRadioGroup = contentView.findViewById(R.id.rg_ccck);

        RadioButton rb_ccckY = contentView.findViewById(R.id.rb_ccck_y);
        RadioButton rb_ccckN = contentView.findViewById(R.id.rb_ccck_n);

        // Selection changes go straight to the caller's listener.
        ccckRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button commitBtn = contentView.findViewById(R.id.commit_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback first, then dismiss.
                onClickListener.onCommitClickListener(v);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Makes the window span the full screen width and centers it vertically. It is called from the
     * constructor right after super, before any content view exists.
     */
    public void init() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    /**
     * Read by the captcha dialog's commit button to decide whether to proceed.
     */
    public static boolean isCarp() {
        return isCarp;
    }

    /**
     * Written by the captcha callbacks and by dialog setup; the value is shared across all captcha
     * dialogs.
     */
    public static void setCarp(boolean isCarp) {
        AppDialog.isCarp = isCarp;
    }
}
