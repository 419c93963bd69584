/*
 * Holds one triage as Gson deserializes it from a JSON response, with read-only accessors for its
 * fields. Several fields take their JSON key from @SerializedName rather than from the field name,
 * so renaming a Java field leaves the wire format unchanged. The constructor is private, so
 * instances come from Gson filling the final fields reflectively or from code inside this class.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Map;

/**
 * Information of a triage.
 */
final class TriageDescriptionResponse {
    
    /**
     * Read from the JSON key "withAddress", not "address".
     */
    @SerializedName("withAddress")
    private final AddressResponse address;
    
    @SerializedName("clientType")
    private final String clientType;
    
    /**
     * Read from the JSON key "encounterConfig" and exposed through config().
     */
    @SerializedName("encounterConfig")
    private final ConfigResponse config;
    
    /**
     * Typed as Date here, while TriageHistoryResponse keeps createdAt as a String.
     */
    @SerializedName("createdAt")
    private final Date createdAt;
    
    @SerializedName("id")
    private final String id;
    
    @SerializedName("metadata")
    private final Map<String, String> metadata;
    
    @SerializedName("patient")
    private final String patient;
    
    @SerializedName("status")
    private final StatusBody status;
    
    @SerializedName("updatedAt")
    private final Date updatedAt;
    
    @SerializedName("visitId")
    private final String visitId;
    
    private TriageDescriptionResponse(String id, String patient, String clientType, String visitId,
                                      Date updatedAt, Date createdAt, AddressResponse address,
                                      ConfigResponse config, StatusBody status,
                                      Map<String, String> metadata) {
        this.id = id;
        this.patient = patient;
        this.clientType = clientType;
        this.visitId = visitId;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.address = address;
        this.config = config;
        this.status = status;
        this.metadata = metadata;
    }
    
    public AddressResponse address() {
        return address;
    }
    
    public String clientType() {
        return clientType;
    }
    
    public ConfigResponse config() {
        return config;
    }
    
    public Date createdAt() {
        return createdAt;
    }
    
    public String id() {
        return id;
    }
    
    /**
     * Returns the stored map itself, so a change made by one caller is seen by later callers.
     */
    public Map<String, String> metadata() {
        return metadata;
    }
    
    public String patient() {
        return patient;
    }
    
    public StatusBody status() {
        return status;
    }
    
    public Date updatedAt() {
        return updatedAt;
    }
    
    public String visitId() {
        return visitId;
    }
}
