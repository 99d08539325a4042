/*
 * Maps one guide entry whose JSON keys start with a capital letter, naming each key explicitly so
 * the fields keep those exact spellings.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.SerializedName;

public class GuideInfo_Model {

	@SerializedName("Guidedesc")
	private String Guidedesc;

	@SerializedName("Guideimage")
	private String Guideimage;

	@SerializedName("Guidetitle")
	private String Guidetitle;

	public String getGuidedesc(){
		return Guidedesc;
	}

	public String getGuideimage(){
		return Guideimage;
	}

	public String getGuidetitle(){
		return Guidetitle;
	}

	public void setGuidedesc(String guidedesc) {
		// The parameter name differs in case from the field, so the assignment writes the field
		// without needing this.
		Guidedesc = guidedesc;
	}

	public void setGuideimage(String guideimage) {
		Guideimage = guideimage;
	}

	public void setGuidetitle(String guidetitle) {
		Guidetitle = guidetitle;
	}
}
