/*
 * Holds the invoice list reply: a code and a list of invoice profiles with id, type, name, number,
 * bank name and account, company address and phone, and a default flag. Only DataBean is
 * Serializable, so a single entry can be serialized but the reply object as a whole cannot.
 */
package com.weltebex.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发票列表 (invoice/index)；DataBean 作为 Serializable 传给 EditInvoiceActivity
 */
public class InvoiceListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {

        /**
         * id is a String here while the address entry's id is an int, so ids from the two lists
         * are not interchangeable without conversion.
         */
        private String id;
        /**
         * type and is_default are ints that stay 0 when absent; this class does not decode what
         * each type value means.
         */
        private int type;
        private String invoice_name;
        private String invoice_no;
        private String bank_name;
        private String bank_no;
        private String company_address;
        private String company_phone;
        private int is_default;

        public String getId() { return id; }
        public int getType() { return type; }
        public String getInvoice_name() { return invoice_name; }
        public String getInvoice_no() { return invoice_no; }
        public String getBank_name() { return bank_name; }
        public String getBank_no() { return bank_no; }
        public String getCompany_address() { return company_address; }
        public String getCompany_phone() { return company_phone; }
        public int getIs_default() { return is_default; }
    }
}
