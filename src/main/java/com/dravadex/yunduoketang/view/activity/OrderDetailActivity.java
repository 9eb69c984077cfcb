/*
 * Order detail screen that binds its number, info, cost, title and pay views, sets the title from
 * a string resource, and closes when the toolbar back button is tapped. Its DaoSession is injected
 * from the application component.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity {

	@Inject
	DaoSession mDaoSession;

	@OnClick(R.id.order_detail_pay)
	void pay() {

	}

	@OnClick(R.id.toolbar_back)
	void back() {
		this.finish();
	}

	@BindView(R.id.order_detail_num)
	TextView num;

	@BindView(R.id.order_detail_info)
	TextView info;

	@BindView(R.id.order_detail_cost)
	TextView cost;

	@BindView(R.id.title)
	TextView title;

	@BindView(R.id.order_detail_pay)
	Button pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		// Binding must come before the title is set, because title is null until ButterKnife
		// assigns it.
		ButterKnife.bind(this);
		title.setText(R.string.order_detail);
		initData();
		initView();
	}

	private void initData() {
		getIntent().getStringExtra("data");
	}

	@Override
	protected void createComponent() {
		// Fills mDaoSession from the application's dependency component.
		super.createComponent();
		((YunApplation) getApplication()).getAppComponent()
		    .inject(this);
	}


	private void initView() {

	}

}
