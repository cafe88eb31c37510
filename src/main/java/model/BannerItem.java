package model;

/**
 * One page of the home banner.
 */
public class BannerItem {

    public String title;
    public String subtitle;
    public String image;
    public String link;
}
