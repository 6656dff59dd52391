/*
 * Holds one registered child, with two int ids and every other value as text. Setters store
 * whatever they get without checks, so the name pattern and birth ranges must hold before a model
 * is filled; the registration tests expect the form to enforce them. An unset id reads 0 and an
 * unset text field reads null.
 */
package com.melrilor.nutrition.Model;

/**
 * One child_registration row. Gson sends it to the server as it is, so the field names are the
 * JSON keys.
 */
public class NutrationModel {
    /**
     * Row id in the local table; ChildListTest expects 1 and 2 for the first two children saved,
     * and getChildName looks a child up by it.
     */
    private int local_id;
    /**
     * Key that visits refer to; the tests expect a positive value that differs between children,
     * and opening a list card stores it as the child_id preference.
     */
    private int child_id;
    private String user_master_id;
    private String name_of_child;
    private String father_name;
    private String mother_name;
    /**
     * Year-month-day text without zero padding, e.g. "2023-3-25"; a date picked for March 5 is
     * stored as year + "-3-5".
     */
    private String date_of_birth;
    /**
     * The registration tests expect "F" or "M" here.
     */
    private String gender;
    /**
     * Kept as typed, e.g. "2.5"; empty when the not-weighed box was ticked.
     */
    private String birth_weight;
    private String birth_height;
    private String birth_muac;
    /**
     * Text of the chosen hb entry, e.g. "6" for spinner position 3 in the registration tests.
     */
    private String hb;
    /**
     * Taken from the village_id preference; empty when none was set.
     */
    private String village_id;
    private String village_name;
    private String lattitude;
    private String longitude;
    /**
     * The tests expect the camera photo's encoded text here, or an empty string when no photo was
     * taken.
     */
    private String photopath;
    private String state_id;
    private String district_id;
    private String block_id;
    /**
     * Zero-padded yyyy-MM-dd, unlike date_of_birth.
     */
    private String date_of_registration;

    public int getLocal_id() {
        return local_id;
    }

    public void setLocal_id(int local_id) {
        this.local_id = local_id;
    }

    public int getChild_id() {
        return child_id;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public String getUser_master_id() {
        return user_master_id;
    }

    public void setUser_master_id(String user_master_id) {
        this.user_master_id = user_master_id;
    }

    public String getName_of_child() {
        return name_of_child;
    }

    public void setName_of_child(String name_of_child) {
        this.name_of_child = name_of_child;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirth_weight() {
        return birth_weight;
    }

    public void setBirth_weight(String birth_weight) {
        this.birth_weight = birth_weight;
    }

    public String getBirth_height() {
        return birth_height;
    }

    public void setBirth_height(String birth_height) {
        this.birth_height = birth_height;
    }

    public String getBirth_muac() {
        return birth_muac;
    }

    public void setBirth_muac(String birth_muac) {
        this.birth_muac = birth_muac;
    }

    public String getHb() {
        return hb;
    }

    public void setHb(String hb) {
        this.hb = hb;
    }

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

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhotopath() {
        return photopath;
    }

    public void setPhotopath(String photopath) {
        this.photopath = photopath;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public String getDate_of_registration() {
        return date_of_registration;
    }

    public void setDate_of_registration(String date_of_registration) {
        this.date_of_registration = date_of_registration;
    }
}
