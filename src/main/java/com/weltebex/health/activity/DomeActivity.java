/*
 * Opens a plain screen that only sets its title and loads the activity_dome layout, with no data
 * to load.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;

public class DomeActivity extends BaseActivity {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_dome;
  }

  @Override protected void initData() {
  }

  @Override protected void initView() {
    setTitleName("你好");
  }

  /**
   * Launches this screen from the given context without extras.
   */
  public static void startActivity(Context activity) {
    activity.startActivity(new Intent(activity, DomeActivity.class));
  }
}
