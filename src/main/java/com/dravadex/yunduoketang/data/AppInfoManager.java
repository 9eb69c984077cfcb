/*
 * Reads the installed app's version name and code from the package manager through one shared
 * instance whose context is replaced on every getInstance call. A failed package lookup yields
 * null, which the public getters turn into "" or -1.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoManager {
	private Context mContext;
	
	private static final AppInfoManager mInstance = new AppInfoManager();
	
	private AppInfoManager() {}
	
	public static AppInfoManager getInstance(Context context) {
		mInstance.mContext = context;
		return mInstance;
	}

	public String getVersionName() {
		try {
			return getPackageInfo().versionName;
		} catch (NullPointerException e) {}
		return "";
	}
	
	public int getVersionCode() {
		try {
			return getPackageInfo().versionCode;
		} catch (NullPointerException e) {}
		return -1;
	}

	private PackageInfo getPackageInfo() {
		PackageInfo pkInfo = null;

		try {
			// 包管理类
			PackageManager pkMe = mContext.getPackageManager();
			// 应用的包名
			String pkName = mContext.getPackageName();
			// 指定包名，来获取指定包的信息，后面的flag是要检索的内容
			pkInfo = pkMe.getPackageInfo(pkName,
					PackageManager.GET_CONFIGURATIONS);
		} catch (Exception e) {
			// Failures are logged and swallowed, so callers get null instead of an exception.
			e.printStackTrace();
		}
		return pkInfo;
	}
}
