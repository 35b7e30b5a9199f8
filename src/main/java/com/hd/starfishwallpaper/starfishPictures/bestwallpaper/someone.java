package com.hd.starfishwallpaper.starfishPictures.bestwallpaper;

/**
 * One ad slot, read from a bungalow field of the record: comma-separated network name, ad unit id
 * (Unity's is gameId#placementId), shows a day, clicks a day, isAdDue's start, duration and impression
 * limit, and the countdown in ms before a show (0 = none). The empty string is a slot with no ads.
 */
public class someone
{
    public String treatments = "";
    public String guam = "";
    public long charleston;
    public long hebrew;
    public long uruguay;
    public long broccoli;
    public long fadi;
    public long stoves;

    public someone(String slot)
    {
        if (slot.isEmpty()) {
            return;
        }
        String[] fields = slot.split(",");
        treatments = fields[0].trim();
        guam = fields[1].trim();
        charleston = Long.parseLong(fields[2].trim());
        hebrew = Long.parseLong(fields[3].trim());
        uruguay = Long.parseLong(fields[4].trim());
        broccoli = Long.parseLong(fields[5].trim());
        fadi = Long.parseLong(fields[6].trim());
        stoves = Long.parseLong(fields[7].trim());
    }
}
