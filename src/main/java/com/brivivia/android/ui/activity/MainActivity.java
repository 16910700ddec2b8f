/*
 * Adds nothing to BaseActivity, so its resume and pause reach the shared listener under the name
 * MainActivity.
 */
package com.brivivia.android.ui.activity;

import com.brivivia.framework.base.BaseActivity;

public class MainActivity extends BaseActivity {
}
