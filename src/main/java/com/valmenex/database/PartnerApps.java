package com.valmenex.database;

/** One partner-app offer as the wall page sends it with a click (JSON). */
public class PartnerApps {
    public int conversion_id;
    public long click_time;
    public String destination_url;
    public int destination_url_match_type;
    public String offer_type_id;
}
