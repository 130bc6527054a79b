/*
 * Binds thirteen views of TestActivity's layout to its public fields by id, and nulls them all in
 * unbind. No listeners are attached here; TestActivity sets those itself in initView, so they stay
 * on the views after unbind.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.ClearEditText;

import butterknife.internal.Utils;

public class TestActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    public TestActivity target;

    public TestActivity_ViewBinding(TestActivity target, View source) {
        this.target = target;

        // For each line, findRequiredView throws with the quoted field name if the id is absent,
        // and castView throws if the view is not of the given class.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.edtIp = Utils.castView(Utils.findRequiredView(source, R.id.edt_ip, "field 'edtIp'"), R.id.edt_ip, "field 'edtIp'", ClearEditText.class);
        // tv_result is cast to ClearEditText to match the type of the tvResult field; the cast
        // class must always match the field's declared type.
        target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'", ClearEditText.class);
        target.btnClear = Utils.castView(Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear'"), R.id.btn_clear, "field 'btnClear'", Button.class);
        target.btnSendMsg = Utils.castView(Utils.findRequiredView(source, R.id.msg_send_btn, "field 'btnSendMsg'"), R.id.msg_send_btn, "field 'btnSendMsg'", Button.class);
        target.btnRequest = Utils.castView(Utils.findRequiredView(source, R.id.btn_request, "field 'btnRequest'"), R.id.btn_request, "field 'btnRequest'", Button.class);
        // Both radio groups are bound alongside their buttons, because initView compares checked
        // ids against rbJm, rbNo, rbPost and rbGet.
        target.rgJmf = Utils.castView(Utils.findRequiredView(source, R.id.rg_jmf, "field 'rgJmf'"), R.id.rg_jmf, "field 'rgJmf'", RadioGroup.class);
        target.rbJm = Utils.castView(Utils.findRequiredView(source, R.id.rb_jm, "field 'rbJm'"), R.id.rb_jm, "field 'rbJm'", RadioButton.class);
        target.rbNo = Utils.castView(Utils.findRequiredView(source, R.id.rb_no, "field 'rbNo'"), R.id.rb_no, "field 'rbNo'", RadioButton.class);
        target.rgMethod = Utils.castView(Utils.findRequiredView(source, R.id.rg_method, "field 'rgMethod'"), R.id.rg_method, "field 'rgMethod'", RadioGroup.class);
        target.rbPost = Utils.castView(Utils.findRequiredView(source, R.id.rb_post, "field 'rbPost'"), R.id.rb_post, "field 'rbPost'", RadioButton.class);
        target.rbGet = Utils.castView(Utils.findRequiredView(source, R.id.rb_get, "field 'rbGet'"), R.id.rb_get, "field 'rbGet'", RadioButton.class);
    }

    @Override
    public void unbind() {
        TestActivity target = this.target;
        // A second call throws, because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the view tree; every field
        // bound in the constructor is cleared here in the same order.
        target.tvTitle = null;
        target.llHead = null;
        target.edtIp = null;
        target.tvResult = null;
        target.btnClear = null;
        target.btnSendMsg = null;
        target.btnRequest = null;
        target.rgJmf = null;
        target.rbJm = null;
        target.rbNo = null;
        target.rgMethod = null;
        target.rbPost = null;
        target.rbGet = null;
    }
}
