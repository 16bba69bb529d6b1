/*
 * Runs the screen for adding or editing one delivery address. Launched without extras it creates a
 * new address; launched with a DeliverySiteBean and a position it edits that entry, prefilling the
 * form and showing the delete row. At start, the province, city and district lists are parsed from
 * a bundled XML asset into arrays and maps that feed a three-level picker. The picker's choice is
 * copied onto whichever request the mode uses, add or edit. Saving checks the four fields, fills
 * the rest of that request and executes it, and a save or delete response with code 1001 closes
 * the screen.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.weltebex.health.bean.DeliverySiteBean;
import com.weltebex.health.conn.AddDeliverySitePost;
import com.weltebex.health.conn.DeliverySiteDeletePost;
import com.weltebex.health.conn.EditDeliverySitePost;
import com.weltebex.health.dialog.AffirmDialog;
import com.weltebex.health.domian.CityModel;
import com.weltebex.health.domian.DistrictModel;
import com.weltebex.health.domian.ProvinceModel;
import com.weltebex.health.utils.XmlParserHandler;
import com.youth.picker.PickerView;
import com.youth.picker.entity.PickerData;
import com.youth.picker.listener.OnPickerClickListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 添加收货地址
 */
public class EditDeliverySiteActivity extends BaseActivity {
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.area_tv)
    TextView mAreaTv;
    @BindView(R.id.address_et)
    EditText mAddressEt;
    @BindView(R.id.mr_switch_iv)
    ImageView mMrSwitchIv;
    @BindView(R.id.save_iv)
    Button mSaveIv;

    /**
     * Province names in asset order; each name is also a key of mCitisDatasMap.
     */
    protected String[] mProvinceDatas;
    /**
     * Maps a province name to its city names; for example, a province with three cities maps to a
     * three-element array.
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /**
     * Maps a city name to its district names. It is keyed by city name alone, so if two provinces
     * hold a city of the same name, the later province's districts replace the earlier ones.
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    /**
     * Maps a district name to its zip code, filled during parsing; a repeated district name keeps
     * the last zip seen.
     */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    /**
     * Set during parsing to the first province, city and district of the asset; district and zip
     * keep their empty-string defaults when the first province has no cities.
     */
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName = "";
    protected String mCurrentZipCode = "";

    /**
     * Null in add mode. In edit mode it holds the whole list passed in, and position selects the
     * entry being edited.
     */
    private DeliverySiteBean mDeliverySiteBean;
    /**
     * Sent unchanged as is_default, as the string "1" or "2".
     */
    private int mMrSwitch = 2; // 1是打开，2是关闭
    private PickerView pickerView;
    /**
     * Index into mDeliverySiteBean.getData(); defaults to 0 when the extra is missing.
     */
    private int position;
    @BindView(R.id.delete_ll)
    LinearLayout mDeleteLl;

    /**
     * Each request object is built once with its callback and reused, so fields set on it persist
     * between executions. A response code of 1001 closes the screen, and the returned toast text
     * is shown on success and on failure alike.
     */
    private DeliverySiteDeletePost deliverySiteDeletePost = new DeliverySiteDeletePost(new AsyCallBack<DeliverySiteDeletePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, DeliverySiteDeletePost.Info info) throws Exception {
            if (info.code == 1001) {
                finish();
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    private AddDeliverySitePost addDeliverySitePost = new AddDeliverySitePost(new AsyCallBack<AddDeliverySitePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, AddDeliverySitePost.Info info) throws Exception {
            if (info.code == 1001) {
                finish();
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    /**
     * In edit mode, province, city and county are seeded from the entry in initData and replaced
     * only when the user picks from the picker.
     */
    private EditDeliverySitePost editDeliverySitePost = new EditDeliverySitePost(new AsyCallBack<EditDeliverySitePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, EditDeliverySitePost.Info info) throws Exception {
            if (info.code == 1001) {
                finish();
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("编辑地址");
        position = getIntent().getIntExtra("position", 0);
        // Without this extra, mDeliverySiteBean is null, which sends every later branch down the
        // add path.
        mDeliverySiteBean = (DeliverySiteBean) getIntent().getSerializableExtra("deliverySiteBean");
        // Parsed here because the picker built in initData reads mProvinceDatas and the two maps,
        // so they must be filled first.
        initProvinceDatas();
    }

    @Override
    protected void initData() {
        // Edit mode fills the form from the selected entry and shows the delete row; add mode
        // never makes that row visible here.
        if (mDeliverySiteBean != null) {
            mDeleteLl.setVisibility(View.VISIBLE);
            mNameEt.setText(mDeliverySiteBean.getData().get(position).getUser_name());
            mPhoneEt.setText(mDeliverySiteBean.getData().get(position).getUser_phone());
            mAreaTv.setText(mDeliverySiteBean.getData().get(position).getProvince() +
                    " " +
                    mDeliverySiteBean.getData().get(position).getCity() +
                    " " +
                    mDeliverySiteBean.getData().get(position).getCounty());
            mAddressEt.setText(mDeliverySiteBean.getData().get(position).getAddr());
            // An is_default of 1 means default; any other value is shown as off and stored as 2.
            if (mDeliverySiteBean.getData().get(position).getIs_default() == 1) {
                mMrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_open);
                mMrSwitch = 1;
            } else {
                mMrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_shut);
                mMrSwitch = 2;
            }
            // Seeds the edit request's region, so a save made without reopening the picker resends
            // the stored region.
            editDeliverySitePost.province = mDeliverySiteBean.getData().get(position).getProvince();
            editDeliverySitePost.city = mDeliverySiteBean.getData().get(position).getCity();
            editDeliverySitePost.county = mDeliverySiteBean.getData().get(position).getCounty();
        } else {
            mMrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_shut);
            mMrSwitch = 2;
        }
        PickerData pickerData = new PickerData();
        pickerData.setFirstDatas(mProvinceDatas);
        pickerData.setSecondDatas(mCitisDatasMap);
        pickerData.setThirdDatas(mDistrictDatasMap);
        // Only three levels carry data; the fourth-level map is left empty.
        Map<String, String[]> map = new HashMap<>();
        pickerData.setFourthDatas(map);
        pickerData.setHeight(700);
        // Edit mode opens the picker on the saved region, while add mode starts on the placeholder
        // with empty city and county.
        if (mDeliverySiteBean != null) {
            pickerData.setInitSelectText(editDeliverySitePost.province, editDeliverySitePost.city, editDeliverySitePost.county);
        } else {
            pickerData.setInitSelectText("请选择", "", "");
        }
        pickerView = new PickerView(EditDeliverySiteActivity.this, pickerData);
        pickerView.setOnPickerClickListener(new OnPickerClickListener() {
            @Override
            public void OnPickerClick(PickerData pickerData1) {
                // The chosen region goes only to the request that matches the current mode.
                mAreaTv.setText(pickerData1.getSelectText());
                if (mDeliverySiteBean == null) {
                    addDeliverySitePost.province = pickerData1.getFirstText();
                    addDeliverySitePost.city = pickerData1.getSecondText();
                    addDeliverySitePost.county = pickerData1.getThirdText();
                } else {
                    editDeliverySitePost.province = pickerData1.getFirstText();
                    editDeliverySitePost.city = pickerData1.getSecondText();
                    editDeliverySitePost.county = pickerData1.getThirdText();
                }
                pickerView.dismiss();
            }

            @Override
            public void OnPickerConfirmClick(PickerData pickerData) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_site_edit;
    }


    @OnClick({R.id.title_right_name, R.id.area_tv, R.id.mr_switch_iv, R.id.save_iv, R.id.delete_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_ll:
                // Delete asks for confirmation first. The id comes from the entry at position,
                // which exists because the row is only made visible in edit mode.
                new AffirmDialog(EditDeliverySiteActivity.this, "确认要删除收货地址？") {
                    @Override
                    public void onAffirm() {
                        deliverySiteDeletePost.id = mDeliverySiteBean.getData().get(position).getId();
                        deliverySiteDeletePost.execute();
                    }
                }.show();
                break;
            case R.id.area_tv:
                // The keyboard is hidden first so it does not cover the picker, which is shown
                // anchored on the area text.
                hideInput(EditDeliverySiteActivity.this, mAreaTv);
                pickerView.show(mAreaTv);
                break;
            case R.id.mr_switch_iv:
                // Toggles between 2 (off) and 1 (on) and swaps the icon to match.
                if (mMrSwitch == 2) {
                    mMrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_open);
                    mMrSwitch = 1;
                } else {
                    mMrSwitchIv.setBackgroundResource(R.mipmap.ic_mr_shut);
                    mMrSwitch = 2;
                }
                break;
            case R.id.save_iv:
                // Fields are checked in the order name, phone, area, address. The first empty one
                // shows its message and nothing is sent. Only an empty string fails, so text made
                // of spaces passes.
                if (mNameEt.getText().toString() == null || mNameEt.getText().toString().equals("")) {
                    UtilToast.show("收货人不能为空");
                } else if (mPhoneEt.getText().toString() == null || mPhoneEt.getText().toString().equals("")) {
                    UtilToast.show("手机号不能为空");
                } else if (mAreaTv.getText().toString() == null || mAreaTv.getText().toString().equals("")) {
                    UtilToast.show("请选择所在地区");
                } else if (mAddressEt.getText().toString() == null || mAddressEt.getText().toString().equals("")) {
                    UtilToast.show("收货地址");
                } else {
                    // Region fields are not set here; they come from the picker, or from initData
                    // in edit mode. In add mode, the area check above keeps a request from going
                    // out before a region has been picked into mAreaTv.
                    if (mDeliverySiteBean == null) {
                        addDeliverySitePost.user_name = mNameEt.getText().toString();
                        addDeliverySitePost.user_phone = mPhoneEt.getText().toString();
                        addDeliverySitePost.addr = mAddressEt.getText().toString();
                        addDeliverySitePost.is_default = mMrSwitch + "";
                        addDeliverySitePost.execute();
                    } else {
                        // The id is sent as a string.
                        editDeliverySitePost.id = mDeliverySiteBean.getData().get(position).getId() + "";
                        editDeliverySitePost.user_name = mNameEt.getText().toString();
                        editDeliverySitePost.user_phone = mPhoneEt.getText().toString();
                        editDeliverySitePost.addr = mAddressEt.getText().toString();
                        editDeliverySitePost.is_default = mMrSwitch + "";
                        editDeliverySitePost.execute();
                    }
                }
                break;
        }
    }

    /**
     * 隐藏输入法
     *
     * @param context 上下文
     * @param editText EditText
     */
    private void hideInput(Context context, View editText) {
        // Uses the given view's window token, and flag 0 puts no condition on the hide.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Add mode: with no extras, mDeliverySiteBean stays null.
     */
    public static void StartActivity(Context context) {
        context.startActivity(new Intent(context, EditDeliverySiteActivity.class));
    }

    /**
     * Edit mode: the bean travels serialized in the intent, together with the index of the entry
     * to edit.
     */
    public static void StartActivity(Context context, DeliverySiteBean deliverySiteBean, int position) {
        context.startActivity(new Intent(context, EditDeliverySiteActivity.class).putExtra("deliverySiteBean", deliverySiteBean).putExtra("position", position));
    }

    /**
     * 解析省市区的XML数据
     */
    protected void initProvinceDatas() {
        List<ProvinceModel> provinceList = null;
        AssetManager asset = getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            provinceList = handler.getDataList();
            // 初始化默认选中的省、市、区
            if (provinceList != null && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();
                    mCurrentZipCode = districtList.get(0).getZipcode();
                }
            }
            // Flattens the model tree. For example, province P with cities C1 and C2 gives
            // mProvinceDatas[i] = P and P -> [C1, C2] in mCitisDatasMap, plus one
            // mDistrictDatasMap entry for each of C1 and C2.
            mProvinceDatas = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        mZipcodeDatasMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    mDistrictDatasMap.put(cityNames[j], distrinctNameArray);
                }
                mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
