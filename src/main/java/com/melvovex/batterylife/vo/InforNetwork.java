/*
 * Holds eight string fields of network location data that Jackson reads or writes under the JSON
 * names listed.
 */
package com.melvovex.batterylife.vo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * When written out, null fields are left out and the remaining ones appear in the order listed
 * below.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ip",
        "hostname",
        "city",
        "region",
        "country",
        "loc",
        "org",
        "timezone"
})
public class InforNetwork {
    @JsonProperty("ip")
    public String ip;
    @JsonProperty("hostname")
    public String hostname;
    @JsonProperty("city")
    public String city;
    @JsonProperty("region")
    public String region;
    @JsonProperty("country")
    public String country;
    @JsonProperty("loc")
    public String loc;
    @JsonProperty("org")
    public String org;
    @JsonProperty("timezone")
    public String timezone;
}
