/*
 * Declares Ads with an empty companion object and no members.
 */
package app.ads

class Ads {
    companion object
}
