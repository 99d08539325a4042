package com.norvarex.rewardmaster.ALL_Models;

/**
 * Parsed with its response; no member is read.
 */
public class SideMenuList {
}
