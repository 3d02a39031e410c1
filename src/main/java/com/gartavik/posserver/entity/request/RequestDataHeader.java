/*
 * Holds the station ID and cashier number that identify the sender of a request, set through
 * either constructor or the setters.
 */
package com.gartavik.posserver.entity.request;

public class RequestDataHeader {
    private String stationID;
    private Integer cashier;

    /**
     * Leaves both fields null.
     */
    public RequestDataHeader(){

    }
    public RequestDataHeader(String stationID, Integer cashier){
        this.stationID = stationID;
        this.cashier = cashier;
    }
    public String getStationID() {
        return stationID;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public Integer getCashier() {
        return cashier;
    }

    public void setCashier(Integer cashier) {
        this.cashier = cashier;
    }
}
