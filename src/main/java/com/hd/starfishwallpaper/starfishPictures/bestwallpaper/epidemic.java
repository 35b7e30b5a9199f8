/*
 * Pairs one long with a cavalier record; ved stays null until assigned.
 */
package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

public class epidemic
{
    public long osha;
    public cavalier ved;
}
