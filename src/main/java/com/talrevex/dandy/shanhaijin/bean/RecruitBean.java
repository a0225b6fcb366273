/*
 * Holds one record as plain mutable state: twenty-two private fields, each read through a getter
 * and replaced through a setter, with no constructor, validation or derived values. Nothing ties
 * fields together, so callers must keep related values consistent themselves. Java supplies the
 * no-argument constructor, and every field keeps its default until set: null for the Strings, 0
 * for the ints and false for CanEdit.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class RecruitBean {

    private String Address;
    /**
     * Age is stored as text, so numeric comparison needs parsing by the caller.
     * ShiZhizhaopxiangqingBean holds a field of the same name as an int, so copying between the
     * two needs a conversion in each direction.
     */
    private String Age;
    /**
     * As a primitive boolean it can never be null and reads false until set. Its getter takes the
     * isCanEdit form used for primitive booleans.
     */
    private boolean CanEdit;
    private String DT;
    private String Description;
    /**
     * Education, Position and WorkExperience are plain ints, and this class gives no meaning to
     * particular numbers. Because 0 is both the default and a storable value, an unset field
     * cannot be told apart from one set to 0.
     */
    private int Education;
    private String HeadPortrait;
    private int ID;
    private int KindergartenLeaderUserID;
    private String Phone;
    /**
     * Each place-of-work level is kept twice, as a name and as an int code, through independent
     * setters. Setting PlaceOfWorkCity does not touch PlaceOfWorkCityCode, so a caller changing
     * one must also set its partner.
     */
    private String PlaceOfWorkCity;
    private int PlaceOfWorkCityCode;
    private String PlaceOfWorkDistrict;
    private int PlaceOfWorkDistrictCode;
    private String PlaceOfWorkProvince;
    private int PlaceOfWorkProvinceCode;
    private int Position;
    private int Salary;
    private String SchoolName;
    private String SchoolProfile;
    private String Title;
    private int WorkExperience;

    public String getAddress() {
        return Address;
    }

    /**
     * Each setter stores its argument unchanged, null included for the String fields, and each
     * getter returns exactly what was last stored.
     */
    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public boolean isCanEdit() {
        return CanEdit;
    }

    public void setCanEdit(boolean CanEdit) {
        this.CanEdit = CanEdit;
    }

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getEducation() {
        return Education;
    }

    public void setEducation(int Education) {
        this.Education = Education;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getKindergartenLeaderUserID() {
        return KindergartenLeaderUserID;
    }

    public void setKindergartenLeaderUserID(int KindergartenLeaderUserID) {
        this.KindergartenLeaderUserID = KindergartenLeaderUserID;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPlaceOfWorkCity() {
        return PlaceOfWorkCity;
    }

    public void setPlaceOfWorkCity(String PlaceOfWorkCity) {
        this.PlaceOfWorkCity = PlaceOfWorkCity;
    }

    public int getPlaceOfWorkCityCode() {
        return PlaceOfWorkCityCode;
    }

    public void setPlaceOfWorkCityCode(int PlaceOfWorkCityCode) {
        this.PlaceOfWorkCityCode = PlaceOfWorkCityCode;
    }

    public String getPlaceOfWorkDistrict() {
        return PlaceOfWorkDistrict;
    }

    public void setPlaceOfWorkDistrict(String PlaceOfWorkDistrict) {
        this.PlaceOfWorkDistrict = PlaceOfWorkDistrict;
    }

    public int getPlaceOfWorkDistrictCode() {
        return PlaceOfWorkDistrictCode;
    }

    public void setPlaceOfWorkDistrictCode(int PlaceOfWorkDistrictCode) {
        this.PlaceOfWorkDistrictCode = PlaceOfWorkDistrictCode;
    }

    public String getPlaceOfWorkProvince() {
        return PlaceOfWorkProvince;
    }

    public void setPlaceOfWorkProvince(String PlaceOfWorkProvince) {
        this.PlaceOfWorkProvince = PlaceOfWorkProvince;
    }

    public int getPlaceOfWorkProvinceCode() {
        return PlaceOfWorkProvinceCode;
    }

    public void setPlaceOfWorkProvinceCode(int PlaceOfWorkProvinceCode) {
        this.PlaceOfWorkProvinceCode = PlaceOfWorkProvinceCode;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int Position) {
        this.Position = Position;
    }

    public int getSalary() {
        return Salary;
    }

    public void setSalary(int Salary) {
        this.Salary = Salary;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public String getSchoolProfile() {
        return SchoolProfile;
    }

    public void setSchoolProfile(String SchoolProfile) {
        this.SchoolProfile = SchoolProfile;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getWorkExperience() {
        return WorkExperience;
    }

    public void setWorkExperience(int WorkExperience) {
        this.WorkExperience = WorkExperience;
    }
}
