/*
 * Plain stand-in for the Baidu location SDK's LocationClient, written for this app from its
 * callers (BabyPositioningActivity, SchoolDetailsActivity). They only declare a field of this type
 * and never use it, so it has no members; there is no device location behind it.
 */
package com.baidu.location;

public class LocationClient {
}
