/*
 * Hosts the app's five bottom-navigation tabs and handles app-wide behaviour around them. initView
 * registers for bus events and stores a user id. initData builds the tabs, installs a listener
 * that puts login checks in front of the service, cart and account tabs, and starts a version
 * request whose callback may offer an upgrade. Bus events and public methods switch tabs from
 * outside, and two presses of the back key within two seconds close the app.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.next.easynavigation.view.EasyNavigationBar;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.conn.VersionPost;
import com.weltebex.health.dialog.NewVersionDialog;
import com.weltebex.health.event.CarEvent;
import com.weltebex.health.event.LoginEvent;
import com.weltebex.health.fragment.CarFragment;
import com.weltebex.health.fragment.ClassifyFragment;
import com.weltebex.health.fragment.HomeFragment;
import com.weltebex.health.fragment.KfFragment;
import com.weltebex.health.fragment.MyFragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {


    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;


    /**
     * Static, so the pending-exit state is shared by all instances; the handler below clears it.
     */
    private static boolean isExit = false;

    /**
     * Any message clears the flag; exit posts one two seconds after the first back press, which
     * ends the window for the second press.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };


    /**
     * Index i of the titles, both icon arrays and the fragments list describe the same tab, so all
     * four must keep the same order and length.
     */
    private String[] tabText = {"首页", "分类", "客服", "购物车", "账户"};

    //未选中icon
    private int[] normalIcon = {R.mipmap.icon_main_false, R.mipmap.icon_calssify_false, R.mipmap.icon_kefu, R.mipmap.icon_car_false, R.mipmap.icon_my_false};
    //选中时icon
    private int[] selectIcon = {R.mipmap.icon_main_true, R.mipmap.icon_calssify_true, R.mipmap.icon_kefu, R.mipmap.icon_car_true, R.mipmap.icon_my_true};

    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without that, the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);



        // Writes uid "1" each time the view is set up.
        BaseApplication.BasePreferences.saveUid("1");

    }

    @Override
    protected void initData() {

        fragments.add(new HomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new KfFragment());
        fragments.add(new CarFragment());
        fragments.add(new MyFragment());


        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .anim(null)
                .addLayoutRule(1)
                .addLayoutBottom(0)
                .addAlignBottom(true)
                .addAsFragment(true)
                .fragmentManager(getSupportFragmentManager())
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // Tab 2 never becomes selected: after the login check it opens the chat
                        // web page, and returning true stops the bar from switching.
                        if (position == 2) {

                            LoginActivity.CheckLoginStartActivity(MainActivity.this, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String uid) {

                                    WebActivity.startActivity(MainActivity.this, "客服", "https://kefu.cckefu1.com/vclient/chat/?websiteid=YOUR_WEBSITE_ID&wc=YOUR_WC_ID&hidetitle=1");

                                }
                            });

                            return true;
                        } else if (position == 3) {

                            // Tabs 3 and 4 are blocked on tap and are selected only from the login
                            // callback.
                            LoginActivity.CheckLoginStartActivity(MainActivity.this, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String uid) {

                                    navigationBar.selectTab(3);
                                }
                            });


                            return true;//拦截事件
                        } else if (position == 4) {

                            LoginActivity.CheckLoginStartActivity(MainActivity.this, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String uid) {

                                    navigationBar.selectTab(4);
                                }
                            });


                            return true;//拦截事件
                        }
                        // Tabs 0 and 1 switch without a check.
                        return false;
                    }

                })
                .canScroll(false)
                .mode(1)
                .build();

        versionPost.execute(false);

    }


    /**
     * Switches to tab 1, the classify tab in the arrays above.
     */
    public void ItemClick() {
        navigationBar.selectTab(1);
    }

    public void goHomeClick() {
        navigationBar.selectTab(0);
    }


    /**
     * POSTING runs these handlers on the poster's thread, so a post from a background thread would
     * call selectTab off the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCarEvent(CarEvent event) {
        navigationBar.selectTab(3);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLoginEvent(LoginEvent event) {
        // A login event returns to tab 0.
        navigationBar.selectTab(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    //连续点击2次退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();

            // For the back key, returning false without calling super means the default back
            // handling is not started from this method.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);//延迟2秒发送
        } else {
            finish();
            // After finish closes this activity, System.exit ends the whole process.
            System.exit(0);
        }
    }

    private VersionPost versionPost = new VersionPost(new AsyCallBack<VersionPost.Info>() {
        @Override
        public void onSuccess(String msg, int action, VersionPost.Info data) throws Exception {
            super.onSuccess(msg, action, data);
            // Only code 1001 is checked. For example, an installed versionCode of 5 with an
            // android_version of 6 shows the dialog, while 6 and 6 does not.
            if (data.code == 1001) {
                try {
                    if (UtilApp.versionCode() < data.android_version) {
                        new NewVersionDialog(MainActivity.this, "检测到有新版本，请前往更新！") {
                            @Override
                            public void onAffirm() {

                                // Confirming opens the upgrade page through an ACTION_VIEW intent,
                                // so a browser or another handler shows it.
                                openUpgradePage();
                            }
                        }.show();
                    }
                } catch (Exception e) {
                }
            }
        }


    });

    //点击软件升级
    private void openUpgradePage() {
        // If no activity can handle ACTION_VIEW for this address, startActivity throws
        // ActivityNotFoundException.
        Uri uri = Uri.parse("http://www.healthshop.example/wap/appversion/index");
        //调用系统方法跳转页面
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
