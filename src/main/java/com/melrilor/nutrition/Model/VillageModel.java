/*
 * Holds one village master row, all as text: the village's id and display name and the ids of the
 * block, district and state it belongs to. Child records refer to a village by the same string id,
 * e.g. "7".
 */
package com.melrilor.nutrition.Model;

/**
 * One row of the village master table.
 */
public class VillageModel {
    private String village_id;
    private String village_name;
    private String block_id;
    private String district_id;
    private String state_id;

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
}
