/*
 * Plain data holder with only public mutable fields and no methods or checks, so callers fill and
 * read it directly; unset strings stay null and unset longs stay zero.
 */
package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

public class cavalier
{
    public String indicate;
    public String provider;
    public String vicious;
    public String urbana;
    public long eagles;
    public long preserve;
    public long sight;
    public long reduce;
    public long backup;
    public String bungalow11;
    public String bungalow21;
    public String bungalow31;
    public String bungalow41;
    public String bungalow12;
    public String bungalow22;
    public String bungalow32;
    public String bungalow42;

}
