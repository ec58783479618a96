/*
 * Holds one in-memory flag for the video hover, shared app-wide through the Application object and
 * read or changed via its accessors.
 */
package com.welraria.practiceyoga.app;

import android.app.Application;

public class YogaAsanApplication extends Application {

	private boolean isShowVideoHover;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Reset on each process start, so an earlier setting is not kept across restarts.
		isShowVideoHover = true;
	}
	
	public boolean isShowVideoHover() {
		return isShowVideoHover;
	}
	
	public void setIsShowVideoHover(boolean isShowVideoHover) {
		this.isShowVideoHover = isShowVideoHover;
	}
}
