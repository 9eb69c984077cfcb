/*
 * Drives the question-and-answer list screen: it builds request parameters from the stored login
 * settings and course ids, calls the qa/ endpoints through NetManager, and hands parsed results to
 * the CircleComponent.View. searchBbsQa is the shared fetch path, fed both by loadData and by the
 * filter popup's query callback. While a view is attached, each list response stores
 * showCourseType, isCorP and ansAuth. Those flags later shape the filter categories, which id key
 * a filter sends, and the extras for the reply and detail screens. The filter popup chains
 * requests: categories first, then, unless isCorP is "1", the label-status check and only then the
 * tag list.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity;
import com.dravadex.yunduoketang.view.activity.component.CircleComponent;
import com.dravadex.yunduoketang.view.activity.module.BbsCircleModule;
import com.dravadex.yunduoketang.view.widget.BbsQaFilterPopWin;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QaPresenter extends BasePresenter implements CircleComponent.Presenter {
	private BbsCircleModule circleModel;
	private CircleComponent.View view;

	/**
	 * Paging state for searchBbsQa: mPage is reset or advanced by loadType, and both values are
	 * sent only in NORMAL mode.
	 */
	private int mPageSize = 12;
	private int mPage=1;
	private long courseId;
	private int itemOneId;
	private int itemSecondId;
	/**
	 * These three flags start as "" and are overwritten from each list response, so filter and
	 * navigation calls reflect the most recent load.
	 */
	private String ansAuth = "";
	private String  ShowCourseType = "";
	private String  isCorP = "";

	private QaListBean qaListBean;

	/**
	 * Written by the category step of showBbsQaFilter and read by the later label and tag steps,
	 * which show the "no filter conditions" toast only when categories are also absent.
	 */
	private  boolean hasQaClassifiesBean;

	QaListActivity context;
	/**
	 * The view reference can later be cleared by recycle, which is why the network callbacks check
	 * it for null.
	 */
	public QaPresenter(NetManager netManager, DaoSession daoSession, QaListActivity context, CircleComponent.View view) {
		super(netManager, daoSession, context);
		circleModel = new BbsCircleModule(context);
		this.view = view;
		this.context = context;
	}

	/**
	 * 设置课程ID,一级ID,二级ID
	 * @param courseId
	 * @param itemOneId
	 * @param itemSecondId
     */
	public void setCourseIds(long courseId, int itemOneId, int itemSecondId) {
		// These ids are sent only when loadData is called with courseFlag 1.
		this.courseId = courseId;
		this.itemOneId = itemOneId;
		this.itemSecondId  = itemSecondId;
	}

	@Override
	public void deleteCircle(final int circleId, final int pos) {
		// The delete request is sent only after the user confirms the dialog. On success, the same
		// circleId and pos go back to the view so it can drop that row; this is skipped if the
		// view was recycled in the meantime.
		context.showConfirmDialog("删除问答",
				"确定要删除该条问答吗？", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						JsonObject params = BasicBean.newInstance(context);
						params.addProperty("token",Setting.getInstance(context).getToken());
						params.addProperty("id", circleId);
						mNetManager.postApiDataNoCache("qa/deleteQuestionById", params)
								.subscribe(new YunduoProgressSubscriber<Response<String>>(context) {
									@Override
									protected void onHandleSuccess(Response<String> t) {
										if (view != null)
											view.update2DeleteCircle(circleId, pos);
									}
								});
					}
		});

	}

	public String getAnsAuth() {
		return ansAuth;
	}

	public void setAnsAuth(String ansAuth) {
		this.ansAuth = ansAuth;
	}


	/**
	 * Course fields are added only when courseFlag is 1, so any other value requests questions
	 * without course scoping. userId and schoolId are always sent.
	 */
	public void loadData(final int loadType,int courseFlag,int mode) {
		JsonObject jsonObject = BasicBean.newInstance(context);
		jsonObject.addProperty("token",Setting.getInstance(context).getToken());
		if (courseFlag == 1) {
			jsonObject.addProperty("courseFlag",courseFlag);
			jsonObject.addProperty("courseId",courseId);
			jsonObject.addProperty("itemOneId",itemOneId);
			jsonObject.addProperty("itemSecondId",itemSecondId);
		}

		jsonObject.addProperty("userId",Setting.getInstance(context).getUserId());
		jsonObject.addProperty("schoolId",Setting.getInstance(context).getSchoolId());

		searchBbsQa(jsonObject, loadType, mode);
	}

	/**
	 * loadType 1 restarts at page 1 and 2 advances one page; any other value keeps the current
	 * page. For example, after page 3, loadType 2 requests page 4 with pageSize 12. In TAGS mode
	 * no paging keys are sent, but mPage still changes.
	 */
	public void searchBbsQa(JsonObject jsonObject, final int loadType, int mode) {
		if (1 == loadType) {
			mPage =1;
		}else if (2 == loadType) {
			mPage ++ ;
		}
		if (mode == QaListActivity.NORMAL) {
			jsonObject.addProperty("page",mPage);
			jsonObject.addProperty("pageSize",mPageSize);
		}
		mNetManager.getApiData("qa/loadQuestionList",jsonObject, CacheMode.NO_CACHE)
				.subscribe(new YunduoProgressSubscriber<Response<String>>(context,true) {
					@Override
					protected void onHandleSuccess(Response<String> t) {
						// Overwrites the previously stored list response.
						qaListBean = JsonUtil.json2Bean(t.body(), new TypeToken<QaListBean>() {});

						if (view != null) {
							setShowCourseType(qaListBean.getShowCourseType());
							setIsCorP(qaListBean.getIsCorP());
							// TextUtils.isEmpty treats null as empty, so ansAuth is stored as ""
							// rather than null.
							setAnsAuth(TextUtils.isEmpty(qaListBean.getAnsAuth())?"":qaListBean.getAnsAuth());
							// loadType and mode are passed back so the view can tell a replacement
							// load from an appended page.
							view.update2loadData(loadType, qaListBean.getData(), mode);
						}
					}
				});
	}

	/**
	 * pos1 and pos2 preselect entries in the category and tag rows. The popup is configured and
	 * shown at once, and its rows are filled in when the responses arrive.
	 */
	public void showBbsQaFilter(final int pos1, final int pos2) {
		JsonObject jsonObject = BasicBean.newInstance(context);
		jsonObject.addProperty("token", Setting.getInstance(context).getToken());
		jsonObject.addProperty("schoolId",Setting.getInstance(context).getSchoolId());

		//第一步：  先获取问答分类列表
		final BbsQaFilterPopWin bbsQaFilterPopWin = new BbsQaFilterPopWin(context);
		 mNetManager.getApiData("qa/queryQACategory", jsonObject,
				CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(context, true) {
			@Override
			protected void onHandleSuccess(Response<String> stringResponse) {
				QaClassifiesBean qaClassifiesBean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaClassifiesBean>() {
				});
				// Only flag 0 with non-null data fills the category row; every other outcome hides
				// both category views and marks categories as absent.
				if (qaClassifiesBean.getFlag() == 0) {
					if (qaClassifiesBean.getData() != null) {
						List<QaClassifiesBean.DataBean.QcListBean> qcListBeen = getNewList(qaClassifiesBean, bbsQaFilterPopWin);
						bbsQaFilterPopWin.setOneFlowData(qcListBeen, pos1);
						hasQaClassifiesBean = true;
						// A list that getNewList leaves empty still counts as having no
						// categories.
						if (qcListBeen.size()<=0){
							hasQaClassifiesBean = false;
						}
					} else {
						bbsQaFilterPopWin.setQcFlowViewVisibility(false);
						bbsQaFilterPopWin.setQcViewVisibility(false);
						hasQaClassifiesBean = false;
					}
				} else {
					bbsQaFilterPopWin.setQcFlowViewVisibility(false);
					bbsQaFilterPopWin.setQcViewVisibility(false);
					hasQaClassifiesBean = false;
				}

				// 第二步：再获取问答标签,必须先检查标签开关

				if (isCorP.equals("1")) {
					bbsQaFilterPopWin.setTagViewVisibility(false);
					bbsQaFilterPopWin.setTagFlowViewVisibility(false);
					if (!hasQaClassifiesBean){
						ToastUtil.showStringToast(context,"暂无筛选条件");
					}
				} else {
					getLabelStatus(bbsQaFilterPopWin,pos2);
				}
			}
		});

		// Uses ShowCourseType from the last list load; it stays "" if no list response has arrived
		// yet.
		bbsQaFilterPopWin.setCurrentMode(ShowCourseType);
		bbsQaFilterPopWin.setmResetData(new BbsQaFilterPopWin.ResetListenr() {
			@Override
			public void rest() {
				context.refreshDataRemoveHead();


			}
		});
		// Each query builds a fresh request. Id -1 marks an "all" entry and adds no key. Id -2
		// marks the course-QA entry: it drops any tag key and sets courseFlag 1. For example,
		// bean1 id -2 with a tag selected sends courseFlag 1 and no biaoSecItemId.
		bbsQaFilterPopWin.setFilterClick(new BbsQaFilterPopWin.FilterClick() {
			@Override
			public void queryItems(QaClassifiesBean.DataBean.QcListBean bean1, QaTagBean.DataBean bean2, int pos1, int pos2) {
				JsonObject jsonObject = BasicBean.newInstance(context);
				jsonObject.addProperty("token", Setting.getInstance(context).getToken());
				jsonObject.addProperty("userId", Setting.getInstance(context).getUserId());
				jsonObject.addProperty("schoolId",Setting.getInstance(context).getSchoolId());

				if (bean2!=null) {
					if (bean2.getId() != -1) {
						jsonObject.addProperty("biaoSecItemId", bean2.getItemId());
					}
				}

				if (bean1 != null) {
					if (bean1.getId() != -1 && bean1.getId() != -2) {
						// The same selected category is sent as itemSecondId from its item id when
						// isCorP is "1", and otherwise as classifyId from its id.
						if (isCorP.equals("1")){
							jsonObject.addProperty("itemSecondId", bean1.getItemId());
						}else {
							jsonObject.addProperty("classifyId", bean1.getId());
						}
					}
                    if ( bean1.getId() == -2){
						jsonObject.remove("biaoSecItemId");
						jsonObject.addProperty("courseFlag",1);
					}
				}
				view.update2AddTags(bean1,bean2,pos1,pos2);
				// Filtered searches always restart at page 1 and use TAGS mode, so no paging keys
				// are sent.
				searchBbsQa(jsonObject, 1, QaListActivity.TAGS);

			}
		});
		bbsQaFilterPopWin.showPop();
	}

	@NonNull
	private List getNewList(QaClassifiesBean qaClassifiesBean, BbsQaFilterPopWin bbsQaFilterPopWin) {
		List<QaClassifiesBean.DataBean.QcListBean> originList = qaClassifiesBean.getData().getQcList();
		if (isCorP.equals("1")){
			bbsQaFilterPopWin.setTagViewText("标签");
		}else if (getShowCourseType().equals("1")) {
			QaClassifiesBean.DataBean.QcListBean qcListBean  = new QaClassifiesBean.DataBean.QcListBean();
			qcListBean.setClassifyName("课程问答");
			qcListBean.setId(-2);
			originList.add(0,qcListBean);
		}
		if (originList.size()>1) {
			QaClassifiesBean.DataBean.QcListBean qcListBean  = new QaClassifiesBean.DataBean.QcListBean();
			qcListBean.setClassifyName("全部");
			qcListBean.setId(-1);
			originList.add(0,qcListBean);
		}

		return originList;
	}
	//获取问答标签
	private void getTags(final BbsQaFilterPopWin bbsQaFilterPopWin, final int pos2) {
		JsonObject jsonObject = BasicBean.newInstance(context);
		jsonObject.addProperty("token", Setting.getInstance(context).getToken());
		mNetManager.getApiData("qa/searchBiaoqian", jsonObject,
				CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(context, true) {

			@Override
			protected void onHandleSuccess(Response<String> stringResponse) {
				QaTagBean qaTagBean  = JsonUtil.json2Bean(stringResponse.body(),new TypeToken<QaTagBean>() {});

				if (qaTagBean.getFlag() == 0) {
					if (qaTagBean.getData() != null) {
						bbsQaFilterPopWin.setTwoFlowData(qaTagBean.getData(), pos2);
						// The toast appears only when the tag list is empty and the category step
						// also found nothing.
						if (qaTagBean.getData().size()<=0&&!hasQaClassifiesBean){
							ToastUtil.showStringToast(context,"暂无筛选条件");
						}
					}else {
						if (!hasQaClassifiesBean) {
							ToastUtil.showStringToast(context, "暂无筛选条件");
						}
					}
				}

			}
		});
	}

	/**
	 * The body is parsed with org.json. Flag 0 with status "1" loads the tags. Any other status
	 * hides the tag view and may show the toast. A missing status, a non-zero flag or a parse
	 * error does nothing visible.
	 */
	public void getLabelStatus(final BbsQaFilterPopWin bbsQaFilterPopWin, final int pos2) {

		JsonObject params = BasicBean.newInstance(context);
		params.addProperty("token",Setting.getInstance(context).getToken());
		mNetManager.postApiDataNoCache("qa/getLabelStatus", params)
				.subscribe(new YunduoProgressSubscriber<Response<String>>(context) {
					@Override
					protected void onHandleSuccess(Response<String> t) {
						String response = t.body();
						try {
							JSONObject jsonObject = new JSONObject(response);
							if (jsonObject.getInt("flag") == 0) {
								if (jsonObject.has("status")) {
									if (jsonObject.getString("status").equals("1")) {
										//再次获取标签
										getTags(bbsQaFilterPopWin,pos2);
									}else {
										if (!hasQaClassifiesBean){
											ToastUtil.showStringToast(context,"暂无筛选条件");
										}
										bbsQaFilterPopWin.setTagViewVisibility(false);

									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});

	}

	@Override
	public void addFavort(int position) {

	}

	@Override
	public void addTags(int position) {

	}

	@Override
	public void deleteFavort(int circlePosition, String favortId) {
		JsonObject jsonObject = BasicBean.newInstance(context);
		mNetManager.postApiDataNoCache("", jsonObject)
				.subscribe(new YunduoProgressSubscriber<Response<String>>(context) {

					@Override
					protected void onHandleSuccess(Response<String> t) {
						if (view != null)
							view.update2DeleteFavort(circlePosition, favortId);
					}
				});

	}

	@Override
	public void addComment(final int type,final  int questionId,final int answerLevel, final String ReplyName) {
		// Opens the reply screen only for a logged-in user. The type is reused as the request code
		// so the result can be matched back to the reply kind.
		if (context.idLogined()) {
			Intent intent = new Intent(context, QaReplyActivity.class);
			intent.putExtra("TYPE", type);
			intent.putExtra("questionId", questionId);
			intent.putExtra("answerLevel", answerLevel);
			intent.putExtra("ReplyName", ReplyName);
			intent.putExtra("IsCorP", getIsCorP());
			context.startActivityForResult(intent,type);
		}

	}

	@Override
	public void deleteComment(int circlePosition, String commentId) {
		JsonObject jsonObject = BasicBean.newInstance(context);
		mNetManager.postApiDataNoCache("", jsonObject)
				.subscribe(new YunduoProgressSubscriber<Response<String>>(context) {

					@Override
					protected void onHandleSuccess(Response<String> t) {
						if (view != null)
							view.update2DeleteComment(circlePosition, commentId);
					}
				});
	}

	/**
	 * Network callbacks that check the view for null will skip their UI update after this.
	 */
	public void recycle() {
		view =null;

	}

	/**
	 * For type 3, ansAuth must be an integer string, because it is parsed and passed as
	 * ReplyPrivilege. Other types pass it unchanged as AnsAuth.
	 */
	public void jumpToQaDetail(int type,boolean canDel, int  questionID, String ansAuth) {
		Intent intent = new Intent(context, QaDetailActivity.class);
		intent.putExtra("TYPE",type);
		intent.putExtra("CanDel",canDel);
		intent.putExtra("ID",questionID);
		intent.putExtra("IsCorP",getIsCorP());
		if (type == 3){
			intent.putExtra("ReplyPrivilege",Integer.parseInt(ansAuth));
        }else {
			intent.putExtra("AnsAuth", ansAuth);
		}
		context.startActivity(intent);

	}

	public void setShowCourseType(String showCourseType){
		this.ShowCourseType =showCourseType;
	}

	/**
	 * Returns "" instead of null so callers such as getNewList can call equals on the result
	 * directly.
	 */
	public  String getShowCourseType(){
		if (ShowCourseType==null) {
			return "";
		}else {
			return ShowCourseType;
		}
	}

	public String getIsCorP() {
		return isCorP;
	}

	public void setIsCorP(String isCorP) {
		this.isCorP = isCorP;
	}
}
