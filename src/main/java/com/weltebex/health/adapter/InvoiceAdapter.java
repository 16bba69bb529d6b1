/*
 * Shows one invoice per row from item_invoice with its name, number, type label and default
 * marker; any exception while binding is swallowed, leaving the row partly filled.
 */
package com.weltebex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.InvoiceListBean;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceListBean.DataBean, BaseViewHolder> {


    public InvoiceAdapter() {
        super(R.layout.item_invoice);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoiceListBean.DataBean item) {
        try {
        holder.setText(R.id.name_tv,item.getInvoice_name());
        holder.setText(R.id.number_tv,item.getInvoice_no());
        // Type 1 gets the first label, and any other value gets the second.
        holder.setText(R.id.type_tv,item.getType()==1?"普票":"专票");
        holder.setVisible(R.id.mr_iv,item.getIs_default()==1);
        // Lets the owner's child-click listener receive edit taps along with the row position.
        holder.addOnClickListener(R.id.edit_tv);
        }catch (Exception e){

        }
    }
}
