/*
 * Base for the app's screens. onCreate registers each activity in ActivityStack before building
 * its view, and onDestroy removes it before the framework teardown. Subclasses supply only the
 * layout id and the two init hooks. The title and back-button helpers work only on layouts that
 * have those ids.
 */
package com.weltebex.health.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.app.AppCallBack;
import com.weltebex.health.R;

import butterknife.ButterKnife;

/**
 * 界面基类：设置布局 getLayoutId()，ButterKnife 绑定，再依次调用 initView()、initData()。
 * 标题栏：menu_back 点击关闭界面；setTitleName 写 title_bar_tv。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 本界面，供内部类当 Context 使用。
     */
    protected Context context;
    private AppCallBack appCallBack;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that subclass inner classes can use it from initView on.
        context = this;
        // Each add here is matched by the remove in onDestroy.
        ActivityStack.add(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // menu_back is optional. A layout without it simply gets no back handler.
        View back = findViewById(R.id.menu_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }

    public void setTitleName(String title) {
        // Looks up title_bar_tv on each call. Without that view, the title is dropped silently.
        TextView name = findViewById(R.id.title_bar_tv);
        if (name != null) {
            name.setText(title);
        }
    }

    public void startVerifyActivity(Class<?> cls) {
        // Starts cls with a plain intent and no extras.
        startActivity(new Intent(this, cls));
    }

    public void setAppCallBack(AppCallBack appCallBack) {
        this.appCallBack = appCallBack;
    }

}
