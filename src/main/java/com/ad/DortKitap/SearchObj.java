/*
 * Holds one row of the search history read by SearchDatabase.getAll, and turns the stored book
 * folder name into a display name and an asset directory.
 */
package com.ad.DortKitap;

public class SearchObj {

	private int id;
	private String searchVal="";
	private String searchDate="";
	private int count=0;
	private int resultcount=0;
	private String searchedBook="";
	
	public void setId(int id)
	{
		this.id = id;
	}
	
	public void setSrcVal(String srcVal)
	{
		this.searchVal = srcVal;
	}
	
	public void setSrcDate(String srcDate)
	{
		this.searchDate = srcDate;
	}
	
	public void setCount(int count)
	{
		this.count = count;
	}
	
	public void setResultCount(int count)
	{
		this.resultcount = count;
	}
	
	public void setSearchedBook(String book)
	{
		this.searchedBook = book;
	}
	
	public int getId()
	{
		return this.id;
	}
	
	public String getSrcVal()
	{
		return this.searchVal;
	}
	
	public String getSrcDate()
	{
		return this.searchDate;
	}
	
	public int getCount()
	{
		return this.count;
	}
	
	public int getResultCount()
	{
		return this.resultcount;
	}
	
	// display name for the stored book folder name
	public String getSearchedBook()
	{
		// Names not listed below are returned unchanged, e.g. "diyanet" gives "Diyanet" but an
		// unknown folder name comes back as stored.
		String b = this.searchedBook;
		
		if(b.equals("diyanet"))
			b = "Diyanet";
		else if(this.searchedBook.equals("elmalili"))
			b = "Elmalılı M. Hamdi Yazır";
		else if(this.searchedBook.equals("eyuksel"))
			b =  "Edip Yüksel";
		else if(this.searchedBook.equals("golpinarli"))
			b = "Abdülbaki Gölpınarlı";
		else if(this.searchedBook.equals("mesed"))
			b = "Muhammed Esed";
		else if(this.searchedBook.equals("syildirim"))
			b = "Suat Yıldırım";
		else if(this.searchedBook.equals("yasarnuri"))
			b = "Yaşar Nuri Öztürk";
		else if(this.searchedBook.equals("tevrat"))
			b = "Tevrat";
		else if(this.searchedBook.equals("zebur"))
			b = "Zebur";
		else if(this.searchedBook.equals("luka"))
			b = "İncil-Luka";
		else if(this.searchedBook.equals("markos"))
			b = "İncil-Markos";
		else if(this.searchedBook.equals("matta"))
			b = "İncil-Matta";
		else if(this.searchedBook.equals("yuhanna"))
			b = "İncil-Yuhanna";
		
		return b;
	}
	
	public String getFolderName()
	{
		// Returns the raw stored name, unlike getSearchedBook.
		return this.searchedBook;
	}
	
	/**
	 * Rebuilds the asset directory that the book's button gives: "veri/tevrat/", "veri/zebur/",
	 * "veri/incil/<name>/" for a gospel and "veri/kuran/<name>/" for a translation.
	 */
	public String getDir()
	{
		// Gospels are recognised by their display name, so "luka" maps to "İncil-Luka" and yields
		// "veri/incil/luka/"; every other name, known or not, falls to the kuran path, e.g.
		// "diyanet" gives "veri/kuran/diyanet/".
		if(this.searchedBook.equals("tevrat") || this.searchedBook.equals("zebur"))
			return "veri/"+this.searchedBook+"/";
		if(getSearchedBook().startsWith("İncil-"))
			return "veri/incil/"+this.searchedBook+"/";
		return "veri/kuran/"+this.searchedBook+"/";
	}
	
}
