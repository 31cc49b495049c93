package com.ad.DortKitap;

// Favori olarak saklanan ayet: id, başlık ve metin Verse alanlarında tutulur
public class FavVerse extends Verse {
}
