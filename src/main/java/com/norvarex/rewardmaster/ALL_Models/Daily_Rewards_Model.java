/*
 * Holds one daily-reward response as a plain mutable bean. Every field starts null and changes
 * only through its setter or a reflective mapper, and each getter returns the stored reference
 * unchanged. Numbers, flags and tokens are all kept as strings, and two fields hold nested
 * DailyBonus and TopAds objects, so callers must parse or null-check each value themselves.
 */
package com.norvarex.rewardmaster.ALL_Models;

/**
 * No constructor is declared, so callers and reflective mappers use the implicit no-argument one
 * before running the setters.
 */
public class Daily_Rewards_Model{

	/**
	 * Held by reference: getDailyBonus hands back this same object, so changes made through it are
	 * seen by every holder of this model.
	 */
	private DailyBonus dailyBonus;
	/**
	 * Kept as text rather than a number, so code doing arithmetic on it must parse it and handle
	 * null or non-numeric content.
	 */
	private String earningPoint;
	private String encrypt;
	private String id;
	private String isShowAds;
	private String message;
	private String packageName;
	private String screenNo;
	private String status;
	private String taskButton;
	private String taskId;
	private String taskNote;
	private String tigerInApp;
	private String title;
	/**
	 * A count stored as a string, so comparing it to a number needs parsing first, and it is null
	 * when never set.
	 */
	private String todayCompletedTask;
	private TopAds topAds;
	private String url;
	private String userToken;

	public void setDailyBonus(DailyBonus dailyBonus){
		this.dailyBonus = dailyBonus;
	}

	public DailyBonus getDailyBonus(){
		return dailyBonus;
	}

	public void setEarningPoint(String earningPoint){
		this.earningPoint = earningPoint;
	}

	public String getEarningPoint(){
		return earningPoint;
	}

	public void setEncrypt(String encrypt){
		this.encrypt = encrypt;
	}

	public String getEncrypt(){
		return encrypt;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setIsShowAds(String isShowAds){
		this.isShowAds = isShowAds;
	}

	public String getIsShowAds(){
		return isShowAds;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setPackageName(String packageName){
		this.packageName = packageName;
	}

	public String getPackageName(){
		return packageName;
	}

	public void setScreenNo(String screenNo){
		this.screenNo = screenNo;
	}

	public String getScreenNo(){
		return screenNo;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setTaskButton(String taskButton){
		this.taskButton = taskButton;
	}

	public String getTaskButton(){
		return taskButton;
	}

	public void setTaskId(String taskId){
		this.taskId = taskId;
	}

	public String getTaskId(){
		return taskId;
	}

	public void setTaskNote(String taskNote){
		this.taskNote = taskNote;
	}

	public String getTaskNote(){
		return taskNote;
	}

	public void setTigerInApp(String tigerInApp){
		this.tigerInApp = tigerInApp;
	}

	public String getTigerInApp(){
		return tigerInApp;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setTodayCompletedTask(String todayCompletedTask){
		this.todayCompletedTask = todayCompletedTask;
	}

	public String getTodayCompletedTask(){
		return todayCompletedTask;
	}

	public void setTopAds(TopAds topAds){
		this.topAds = topAds;
	}

	public TopAds getTopAds(){
		return topAds;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	public void setUserToken(String userToken){
		this.userToken = userToken;
	}

	public String getUserToken(){
		return userToken;
	}
}
