/*
 * Shows the coupon screen as three swipeable tabs, each tab backed by its own fragment inside a
 * ViewPager. initView builds a list of tab titles and a list of fragments in matching order, adds
 * one tab per title, and hands both lists to MyPagerAdapter. It then links the tab layout to the
 * pager so that tapping a tab and swiping a page stay in step.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.snow.layout.tablayout.SnTabLayout;
import com.weltebex.health.R;
import com.weltebex.health.adapter.MyPagerAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.dialog.CouponDialog;
import com.weltebex.health.fragment.CouponFragment;
import com.weltebex.health.fragment.CouponFragment2;
import com.weltebex.health.fragment.CouponFragment3;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity {

  @BindView(R.id.title_right_name) TextView titleRightName;
  @BindView(R.id.table_layout) SnTabLayout tableLayout;
  @BindView(R.id.view_pager) ViewPager viewPager;
  private CouponDialog couponDialog;
  private MyPagerAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.activity_coupon;
  }

  @Override protected void initData() {
  }

  @Override protected void initView() {
    setTitleName("优惠券");
    ArrayList<String> title = new ArrayList<>();
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    title.add("可使用");
    title.add("已使用");
    title.add("已过期");
    // Each title gets its own tab here, before the pager is linked further down.
    for (int i = 0; i < title.size(); i++) {
      tableLayout.addTab(tableLayout.newTab().setText(title.get(i)));
    }
    // Fragments must be added in the same order as the titles, because the title at index i labels
    // the fragment at index i.
    fragmentList.add(new CouponFragment());
    fragmentList.add(new CouponFragment2());
    fragmentList.add(new CouponFragment3());
    // Both lists hold three entries, so the adapter serves three pages.
    adapter = new MyPagerAdapter(getSupportFragmentManager(), title, fragmentList);
    viewPager.setAdapter(adapter);
    // The pager already has its adapter at this point, because setAdapter runs on the line above.
    tableLayout.setupWithViewPager(viewPager);
    tableLayout.setTabsFromPagerAdapter(adapter);
  }

  /**
   * Opens this screen from the given context without passing any extras.
   */
  public static void startActivity(Context activity) {
    activity.startActivity(new Intent(activity, CouponActivity.class));
  }
}
