/*
 * Shows the user's orders in five tabs, each backed by a MyOrderFragment for one status code, with
 * the tab strip and pager kept in step. startActivity passes the status in the "type" extra.
 * initView reads it back, builds the titles and fragments in matching order, and then opens the
 * tab that matches that status.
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
import com.weltebex.health.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.title_right_name)
    TextView titleRightName;

    @BindView(R.id.table_layout)
    SnTabLayout tableLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Status code from the "type" extra. It must be non-null, because initView calls equals on it.
     */
    private String status;
    private MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        setTitleName("我的订单");
        status = getIntent().getStringExtra("type");
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");

        // Tabs are added in the titles' order, so tab i and page i share the same title.
        for (int i = 0; i < titles.size(); i++) {
            tableLayout.addTab(tableLayout.newTab().setText(titles.get(i)));
        }

        // Fragments must line up index for index with the titles: "all" for the first tab, then
        // codes "0" to "3" for the next four.
        fragments.add(MyOrderFragment.getInstance("all"));
        fragments.add(MyOrderFragment.getInstance("0"));
        fragments.add(MyOrderFragment.getInstance("1"));
        fragments.add(MyOrderFragment.getInstance("2"));
        fragments.add(MyOrderFragment.getInstance("3"));

        adapter = new MyPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        tableLayout.setupWithViewPager(viewPager);
        tableLayout.setTabsFromPagerAdapter(adapter);
        // A matched status selects the tab and the pager page at the same index. Any unmatched
        // value leaves both on the first page.
        if (status.equals("all")){
            tableLayout.getTabAt(0).select();
            viewPager.setCurrentItem(0);
        }else if (status.equals("0")){
            tableLayout.getTabAt(1).select();
            viewPager.setCurrentItem(1);
        }else if (status.equals("1")){
            tableLayout.getTabAt(2).select();
            viewPager.setCurrentItem(2);
        }else if (status.equals("3")){
            tableLayout.getTabAt(3).select();
            viewPager.setCurrentItem(3);
        }
    }

    /**
     * Launch helper. type is the status code that initView compares against "all", "0", "1" and
     * "3".
     */
    public static void startActivity(Context context, String type) {
        context.startActivity(new Intent(context, MyOrderActivity.class)
                .putExtra("type", type));
    }

    @Override
    protected void initData() {

    }

}
