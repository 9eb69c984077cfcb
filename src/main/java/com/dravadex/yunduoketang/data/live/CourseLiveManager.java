/*
 * Wraps one AbsCourseLive chosen at construction and forwards toLive to it unchanged.
 */
package com.dravadex.yunduoketang.data.live;

import com.dravadex.yunduoketang.view.bean.BasicLive;

/**
 * 课堂直播的管理类
 */

public class CourseLiveManager
{
	private AbsCourseLive courseLive;

	private CourseLiveManager(AbsCourseLive courseLive)
	{
		this.courseLive = courseLive;
	}

	public void toLive(BasicLive live, long courseTypeId)
	{
		courseLive.toLive(live, courseTypeId);
	}

}
