/*
 * Shared static values; none are final, so any code can reassign them.
 */
package app.media;

public class Defaults {
    public  static int invalidId =-1;
    public  static int counter =0;

    public  static String emptyText="";
    public  static String mediaKeyName = "media_key";
}
