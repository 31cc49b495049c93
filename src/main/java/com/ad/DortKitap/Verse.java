/*
 * Holds one database row as a mutable record: setters fill each field and getters read it back,
 * and no call order is required. Fields that are never set stay null, and the id stays 0.
 */
package com.ad.DortKitap;

// Veri tabanında satırlar halinde kullanırlan nesneleri temsil eden sınıf
public class Verse {
	
	/**
	 * All of these are kept as strings, including fileNo and maxpage, so callers must parse any
	 * numeric value themselves.
	 */
	String div_id, title, fileNo, dir, folder, info, maxpage;
	int _id;
	
	// veri tabanında çağırılacak alanlar
	public String getDivID() 		{ return div_id; }
	public String getDir() 			{ return dir; }
	public String getFileNo() 		{ return fileNo; }
	public String getFolder() 		{ return folder; }
	public String getInfo() 		{ return info; }
	public int getId()				{ return _id; }
	public String getTitle() 		{ return title; }
	public String getMaxPage() 		{ return maxpage; }
	
	// fonksiyon değerlerini veri alanlarına ekleyen fonksiyonlar
	public void setDivId(String div_id) {
		this.div_id = div_id;
	}
	public void setDir(String dir) {
		this.dir = dir;
	}
	public void setFileNo(String fileNo) {
		this.fileNo = fileNo;
	}
	public void setFolder(String folder) {
		this.folder = folder;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setId(int _id) {
		this._id = _id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setMaxPage(String maxpage) {
		this.maxpage = maxpage;
	}
	
	// kitaba ait bilgileri dönen ekstra kontrol fonksiyonu
	public String toString() {
		// Joins the fields into labelled lines; any unset field prints as "null". Title and info
		// are not included in the output.
		return "id: " + this.getId() + "\nDiv id: " + this.getDivID() + "\nDir: " + this.getDir() + "\nFile No: " + this.getFileNo() + "\nFolder: " + this.getFolder() + "\nMaxPage: " + this.getMaxPage();
	}
}
