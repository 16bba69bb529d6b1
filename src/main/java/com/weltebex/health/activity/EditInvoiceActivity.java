/*
 * Lets the user create a new invoice record or edit and delete an existing one, depending on
 * whether an InvoiceListBean.DataBean arrived in the launching intent. initView reads that extra,
 * initData fills the form and picks add or edit mode from it, and onViewClicked handles the rest:
 * choosing one of two invoice types, toggling the default flag, validating and sending, or
 * deleting after confirmation. Three request objects held as fields carry the form values to the
 * server. Each shows the returned toast and closes the screen only when the response code is 1001.
 * The static startActivity overloads choose the mode by passing or omitting the bean.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.InvoiceListBean;
import com.weltebex.health.conn.AddInvoicePost;
import com.weltebex.health.conn.DelInvoicePost;
import com.weltebex.health.conn.EditInvoicePost;
import com.weltebex.health.dialog.AffirmDialog;
import com.fenrilio.helper.http.AsyCallBack;

public class EditInvoiceActivity extends BaseActivity {
    @BindView(R.id.type_one)
    TextView typeOne;
    @BindView(R.id.type_two)
    TextView typeTwo;
    @BindView(R.id.tt_et)
    EditText ttEt;
    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.bank_et)
    EditText bankEt;
    @BindView(R.id.bank_number_et)
    EditText bankNumberEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.mr_switch_iv)
    ImageView mrSwitchIv;
    @BindView(R.id.save_iv)
    Button saveIv;
    @BindView(R.id.delete_ll)
    LinearLayout deleteLl;

    /**
     * Null means add mode; non-null means edit mode, and its id is the record the edit and delete
     * requests target.
     */
    private InvoiceListBean.DataBean mInvoiceListBean;

    // 1 when the invoice is marked as default, otherwise 0
    private int mMrSwitch = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_invoice;
    }

    @Override
    protected void initView() {
        // The key must match the one used in startActivity; launching without the extra leaves
        // this null and the screen in add mode.
        mInvoiceListBean = (InvoiceListBean.DataBean) getIntent().getSerializableExtra("invoiceListBean");
        // Starts with the switch shown off, matching mMrSwitch's initial 0; initData replaces this
        // icon in edit mode.
        mrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_shut);
    }

    // 0 = no invoice type chosen yet, 1 or 2 = chosen type
    private int type = 0;

    @Override
    protected void initData() {
        // Relies on mInvoiceListBean having already been read in initView.
        if (mInvoiceListBean != null) {
            setTitleName("编辑发票");
            ttEt.setText(mInvoiceListBean.getInvoice_name());
            numberEt.setText(mInvoiceListBean.getInvoice_no());
            bankEt.setText(mInvoiceListBean.getBank_name());
            bankNumberEt.setText(mInvoiceListBean.getBank_no());
            addressEt.setText(mInvoiceListBean.getCompany_address());
            phoneEt.setText(mInvoiceListBean.getCompany_phone());
            // Any stored type other than 1 maps to type 2, so a bean with type 0 or 3 opens with
            // the second option selected rather than with no selection.
            if (mInvoiceListBean.getType() == 1) {
                type = 1;
                typeOne.setTextColor(getResources().getColor(R.color.white));
                typeOne.setBackgroundResource(R.drawable.invoice_true_bg);
                typeTwo.setTextColor(getResources().getColor(R.color.s20));
                typeTwo.setBackgroundResource(R.drawable.invoice_false_bg);
            } else {
                type = 2;
                typeTwo.setTextColor(getResources().getColor(R.color.white));
                typeTwo.setBackgroundResource(R.drawable.invoice_true_bg);
                typeOne.setTextColor(getResources().getColor(R.color.s20));
                typeOne.setBackgroundResource(R.drawable.invoice_false_bg);
            }
            // Copies the saved default flag into both the icon and mMrSwitch, so saving without
            // touching the switch resends the same is_default value.
            if (mInvoiceListBean.getIs_default() == 1) {
                mrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_open);
                mMrSwitch = 1;
            } else {
                mrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_shut);
                mMrSwitch = 0;
            }
            // The delete row shows only in edit mode, which keeps the delete click, and its read
            // of mInvoiceListBean's id, out of add mode.
            deleteLl.setVisibility(View.VISIBLE);
        } else {
            setTitleName("新增发票");
            deleteLl.setVisibility(View.GONE);
        }
    }

    /**
     * Request objects are created once with the activity and reused: each save overwrites their
     * public fields before execute, so values from an earlier attempt are replaced rather than
     * accumulated.
     */
    private AddInvoicePost addInvoicePost = new AddInvoicePost(new AsyCallBack<AddInvoicePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, AddInvoicePost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failure only shows the toast and keeps the form as entered.
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    private EditInvoicePost editInvoicePost = new EditInvoicePost(new AsyCallBack<EditInvoicePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EditInvoicePost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Delete follows the same pattern; closing on code 1001 returns the user to the previous
     * screen.
     */
    private DelInvoicePost delInvoicePost = new DelInvoicePost(new AsyCallBack<DelInvoicePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DelInvoicePost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            if (info.code == 1001) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * One handler serves all five bound views and switches on the clicked view's id.
     */
    @OnClick({R.id.type_one, R.id.type_two, R.id.mr_switch_iv, R.id.save_iv, R.id.delete_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Selecting a type highlights its label and dims the other, so only one of the two
            // types is ever shown as chosen.
            case R.id.type_one:
                type = 1;
                typeOne.setTextColor(getResources().getColor(R.color.white));
                typeOne.setBackgroundResource(R.drawable.invoice_true_bg);
                typeTwo.setTextColor(getResources().getColor(R.color.s20));
                typeTwo.setBackgroundResource(R.drawable.invoice_false_bg);
                break;
            case R.id.type_two:
                type = 2;
                typeTwo.setTextColor(getResources().getColor(R.color.white));
                typeTwo.setBackgroundResource(R.drawable.invoice_true_bg);
                typeOne.setTextColor(getResources().getColor(R.color.s20));
                typeOne.setBackgroundResource(R.drawable.invoice_false_bg);
                break;
            // Toggles between 0 and 1 and swaps the icon to match.
            case R.id.mr_switch_iv:
                if (mMrSwitch == 0) {
                    mrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_open);
                    mMrSwitch = 1;
                } else {
                    mrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_shut);
                    mMrSwitch = 0;
                }
                break;
            case R.id.save_iv:
                // In add mode type starts at 0, so saving before picking a type stops here with a
                // prompt; edit mode always has 1 or 2 from initData.
                if (type == 0) {
                    ToastUtils.showShort("请选择发票类型");
                    return;
                }
                // Only type 1 requires the six fields; type 2 skips these checks and sends
                // whatever was typed, including empty strings. Each empty field stops the save and
                // toasts that field's hint, in order from the title field down to phone, so only
                // the first empty one is reported. A field holding only spaces is not equal to the
                // empty string and passes.
                if (type == 1) {
                    if (ttEt.getText().toString().equals("")) {
                        ToastUtils.showShort(ttEt.getHint().toString());
                        return;
                    }
                    if (numberEt.getText().toString().equals("")) {
                        ToastUtils.showShort(numberEt.getHint().toString());
                        return;
                    }
                    if (ttEt.getText().toString().equals("")) {
                        ToastUtils.showShort(ttEt.getHint().toString());
                        return;
                    }
                    if (numberEt.getText().toString().equals("")) {
                        ToastUtils.showShort(numberEt.getHint().toString());
                        return;
                    }
                    if (bankEt.getText().toString().equals("")) {
                        ToastUtils.showShort(bankEt.getHint().toString());
                        return;
                    }
                    if (bankNumberEt.getText().toString().equals("")) {
                        ToastUtils.showShort(bankNumberEt.getHint().toString());
                        return;
                    }
                    if (addressEt.getText().toString().equals("")) {
                        ToastUtils.showShort(addressEt.getHint().toString());
                        return;
                    }
                    if (phoneEt.getText().toString().equals("")) {
                        ToastUtils.showShort(phoneEt.getHint().toString());
                        return;
                    }
                }
                // No bean means add, so the request carries no id. Numbers become strings by
                // concatenation: type 2 goes out as "2" and the default flag as "0" or "1".
                if (mInvoiceListBean == null) {
                    addInvoicePost.invoice_name = ttEt.getText().toString();
                    addInvoicePost.invoice_no = numberEt.getText().toString();
                    addInvoicePost.bank_name = bankEt.getText().toString();
                    addInvoicePost.bank_no = bankNumberEt.getText().toString();
                    addInvoicePost.company_address = addressEt.getText().toString();
                    addInvoicePost.company_phone = phoneEt.getText().toString();
                    addInvoicePost.type = type + "";
                    addInvoicePost.is_default = mMrSwitch + "";
                    addInvoicePost.execute();
                } else {
                    // Edit sends the same fields plus the bean's id, so the server updates that
                    // record.
                    editInvoicePost.id = mInvoiceListBean.getId() + "";
                    editInvoicePost.invoice_name = ttEt.getText().toString();
                    editInvoicePost.invoice_no = numberEt.getText().toString();
                    editInvoicePost.bank_name = bankEt.getText().toString();
                    editInvoicePost.bank_no = bankNumberEt.getText().toString();
                    editInvoicePost.company_address = addressEt.getText().toString();
                    editInvoicePost.company_phone = phoneEt.getText().toString();
                    editInvoicePost.type = type + "";
                    editInvoicePost.is_default = mMrSwitch + "";
                    editInvoicePost.execute();
                }
                break;
            case R.id.delete_ll:
                // Deletion runs only from the dialog's onAffirm; dismissing the dialog sends
                // nothing.
                new AffirmDialog(this, "确认要删除发票？") {
                    @Override
                    public void onAffirm() {
                        delInvoicePost.id = mInvoiceListBean.getId() + "";
                        delInvoicePost.execute();
                    }
                }.show();
                break;
        }
    }

    /**
     * Opens the screen in add mode, with no bean extra.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, EditInvoiceActivity.class));
    }

    /**
     * Opens in edit mode; the bean goes into the intent under the key initView reads.
     */
    public static void startActivity(Context mContext, InvoiceListBean.DataBean invoiceListBean) {
        mContext.startActivity(new Intent(mContext, EditInvoiceActivity.class).putExtra("invoiceListBean", invoiceListBean));
    }
}
