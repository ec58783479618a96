/*
 * Plain mutable record with an int id, a name, an int picture value and a description, each set
 * and read through its own accessor pair with no validation. Unset fields stay 0 or null.
 */
package com.welraria.practiceyoga.dataobjects;

public class Asan {

	private int asanId;
	private String asanName;
	private int asanPicture;
	private String asanDescription;
	
	public int getAsanId() {
		return asanId;
	}
	public void setAsanId(int asanId) {
		this.asanId = asanId;
	}
	public String getAsanName() {
		return asanName;
	}
	public void setAsanName(String asanName) {
		this.asanName = asanName;
	}
	public int getAsanPicture() {
		return asanPicture;
	}
	public void setAsanPicture(int asanPicture) {
		this.asanPicture = asanPicture;
	}
	public String getAsanDescription() {
		return asanDescription;
	}
	public void setAsanDescription(String asanDescription) {
		this.asanDescription = asanDescription;
	}
}
